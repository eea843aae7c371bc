/*
 * Defines how a dialog is shown from an activity with a request code and payload. Closing the
 * dialog, or choosing an action and button label, is reported to the listener.
 */
package app.ads4;

import android.app.Activity;

public interface DialogLauncher {
    interface DialogListener {
        void onDialogClose();

        void onResult(String actionType, String buttonLabel);
    }

    void showDialog(Activity activity, int requestCode, String payload, DialogListener listener);

    void release();
}
