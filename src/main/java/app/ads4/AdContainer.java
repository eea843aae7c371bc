/*
 * Defines how an ad is loaded into a view container and later released. Events come back through a
 * listener whose callbacks are annotated to run on the main thread.
 */
package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdContainer {
    interface AdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        /**
         * Reports a failure with a numeric code, a message, a detail string and an ecpm value
         * passed as text.
         */
        @MainThread
        void onError(int errorCode, String errorMessage, String errorDetail, String ecpm);
    }

    /**
     * The listener must be non-null.
     */
    void loadAd(ViewGroup container, @NonNull AdListener listener);
    void destroy();
}
