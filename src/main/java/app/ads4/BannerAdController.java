/*
 * Declares loading a banner, showing it into a given container and destroying it. Results go to a
 * non-null BannerShowListener as errors, shows or clicks, and each of its methods is marked for
 * the main thread.
 */
package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdController {

    void loadBannerView(ViewGroup container, @NonNull BannerShowListener callback);

    void showBannerView(ViewGroup container, @NonNull BannerShowListener callback, boolean is);

    void destroyBanner();

    interface BannerShowListener {

        @MainThread
        void onError(int code , String message);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

    }
}
