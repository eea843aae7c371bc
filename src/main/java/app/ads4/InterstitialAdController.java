/*
 * Declares showing an interstitial into a container and destroying it. The non-null listener hears
 * errors, show, dismiss and clicks, all marked for the main thread.
 */
package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialAdController {
    void showInterstitial(ViewGroup container, @NonNull InterstitialListener listener);
    void destroyInterstitial();

    // 监听广告结果回调
    interface InterstitialListener {

        @MainThread
        void onError(int code , String message);  // 广告展示错误回调

        @MainThread
        void onAdShow();   // 广告开始展示

        @MainThread
        void onDismiss();

        @MainThread
        void onAdClicked();   // 广告被点击

    }
}
