/*
 * Declares how an ad is shown and closed: showAd reports errors, clicks and the rendered view to
 * an AdShowListener, and setCloseListener registers who hears onClose.
 */
package app.ads4;

import androidx.annotation.MainThread;

public interface AdCallback {

    void showAd(AdShowListener listener);

    void setCloseListener(AdCloseListener listener);

    // 广告展示监听器
    interface AdShowListener {
        @MainThread
        void onError(int code , String msg);

        @MainThread
        void onAdClicked();

        @MainThread
        <T> void onShowResult(T adView);
    }

    // 广告关闭监听器
    interface AdCloseListener {
        void onClose();

    }

}
