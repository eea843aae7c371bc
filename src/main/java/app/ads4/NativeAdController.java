/*
 * Declares loading a native ad into a container and destroying it. The listener hears ready,
 * error, click and show, all marked for the main thread.
 */
package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface NativeAdController {
    void loadNativeAd(ViewGroup container, NativeListener listener);

    interface NativeListener {

        @MainThread
        void onNativeReady();

        @MainThread
        void onError(int code , String message);

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();
    }

    void destroyNative();

}
