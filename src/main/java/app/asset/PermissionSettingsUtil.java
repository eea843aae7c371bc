/*
 * Opens a settings screen where the user can change this app's permissions, from either an
 * Activity or a Fragment. Both entry points share buildPermissionSettingsIntent and start the
 * Intent for a result with the caller's request code.
 */
package app.asset;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

public class PermissionSettingsUtil {

    public static void startPermissionSettings(Activity activity, int requestCode) {
        Intent intent = buildPermissionSettingsIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void startPermissionSettingsForFragment(Fragment fragment, int requestCode) {
        // fragment.getContext() must be non-null, because the builder always reads the package
        // manager from it.
        Intent intent = buildPermissionSettingsIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    private static Intent buildPermissionSettingsIntent(Context context) {
        Intent intent = null;
        // On a matching manufacturer, a vendor permission editor is tried first. Its Intent is
        // dropped below if no activity resolves it.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }

        // Falls back to this app's details page. If that does not resolve either, it falls back to
        // the general settings screen, which is returned without a resolve check, so the result is
        // never null.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        return intent;
    }
}
