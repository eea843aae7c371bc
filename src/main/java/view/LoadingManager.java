package view;

import android.app.Activity;
import android.app.ProgressDialog;

/** The loading dialog a page shows and hides through QFQ.showLoading/hideLoading. */
public class LoadingManager {
    private static final LoadingManager INSTANCE = new LoadingManager();
    private ProgressDialog dialog;

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public void showLoading(Activity activity, String text) {
        hideLoading(activity);
        dialog = ProgressDialog.show(activity, null, text);
    }

    public void hideLoading(Activity activity) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
