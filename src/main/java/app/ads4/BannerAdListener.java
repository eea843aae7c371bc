/*
 * Declares a banner loader and shower that report to a non-null BannerListener; its error and load
 * callbacks also pass the app id.
 */
package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdListener {
    void loadBanner(ViewGroup container, @NonNull BannerListener listener);
    void showBanner(ViewGroup container, @NonNull BannerListener listener, boolean is);

    // 监听广告结果回调
    interface BannerListener {
        @MainThread
        void onAdClicked();  // 广告被点击

        @MainThread
        void onBannerShow(); // 广告开始展示

        @MainThread
        void onBannerError(int code, String message , String appId);  // 广告展示错误回调

        @MainThread
        void onBannerLoaded(String appId, String message);  // 广告加载成功回调

        /**
         * Unlike the other callbacks, onTimeout carries no MainThread mark.
         */
        void onTimeout();
    }
}
