/*
 * Checks whether a package is installed and launches the system installer for an APK file. The
 * installed check asks PackageManager for the package info and treats any exception as not
 * installed. The installer call uses a FileProvider content URI from Android N on and a raw file
 * URI before that. The result reaches the activity's onActivityResult under the given request
 * code.
 */
package app.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 应用安装检测与 APK 安装
 */
public class ApkInstaller {

    /**
     * 检查目标应用是否已安装
     *
     * @param context 上下文
     * @param packageName 包名
     * @return 已安装返回 true，否则返回 false
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and the catch
            // turns that into false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            placeholderFlags(true, true, true);
            e.printStackTrace();
            return false;
        }
    }

    public static boolean installApk(Activity activity, String apkFilePath, int requestCode) {
        try {
            File file = new File(apkFilePath);
            placeholderVoid();
            // Rejects empty, missing and non-regular files. File.length() returns 0 for a missing
            // file, so the first test already catches that case.
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                return false;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                placeholderFlag();
                fileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", file);
                // Lets the installer read the content URI, which it otherwise could not open.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                fileUri = Uri.parse("file://" + apkFilePath);
            }

            placeholderVoid();
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");

            // true only means the installer screen was started, not that installation succeeded.
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            placeholderFlags(true, true, false);
            e.printStackTrace();
        }

        return false;
    }

    /*
    以下为占位方法，无实际作用
     */
    public static float placeholderFloat(long seed, boolean flag) {
        return 0.44422954F;
    }

    public static void placeholderVoid() {}

    public static void placeholderFlags(boolean first, boolean second, boolean third) {}

    public static boolean placeholderFlag() {
        return false;
    }
}
