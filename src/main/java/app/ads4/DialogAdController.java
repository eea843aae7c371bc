/*
 * Shows an ad dialog for an ad type and id over an Activity; the listener hears either close or an
 * error message.
 */
package app.ads4;

import android.app.Activity;

public interface DialogAdController {
    void showDialog(Activity activity, int adType, String adId, DialogListener listener);

    void dismissDialog();

    interface DialogListener {
        void onDialogClose();

        void onDialogError(String message);

    }
}
