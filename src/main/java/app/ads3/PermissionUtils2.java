/*
 * Reports whether this app currently holds the write-external-storage or the read-phone-state
 * permission, each by comparing ContextCompat.checkSelfPermission with PERMISSION_GRANTED.
 */
package app.ads3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils2 {
    public static long getSeedValue(int marker) {
        return 8902407099078831905L;
    }

    public static void placeholder(String tag, float ratio, double scale) {
    }

    /**
     * 检查写SD卡权限
     */
    public static boolean checkWriteStoragePermission(Context context) {
        // Reads the current grant state only; it never asks the user.
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return PackageManager.PERMISSION_GRANTED == result;
    }

    /**
     * 检查读取 Phone State 权限
     */
    public static boolean checkReadPhoneStatePermission(Context context) {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        return PackageManager.PERMISSION_GRANTED == result;
    }
}
