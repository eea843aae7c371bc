package update;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.client.common.base.data.update.UpdateModel;
import app.download.DownloadService;

/**
 * The app-update dialog: the new version and its notes; "update" downloads the APK through
 * DownloadService. A required update (must == 1) cannot be put off.
 */
public class UpdateDialog {
    private final AlertDialog dialog;

    public UpdateDialog(final Activity activity, final UpdateModel model) {
        boolean optional = model.getMust() != 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + model.getVersion())
                .setMessage(model.getContent())
                .setCancelable(optional)
                .setPositiveButton("立即更新", (d, which) -> activity.startService(
                        new Intent(activity, DownloadService.class).putExtra("appurl", model.getApk())));
        if (optional) {
            builder.setNegativeButton("以后再说", null);
        }
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }
}
