/*
 * Reads version data through the application context's PackageManager, calling getPackageInfo with
 * no flags: this app's version name, the version name of any named package, and this app's version
 * code. A package that cannot be found prints the stack trace and yields an empty string for names
 * or 0 for the code. The code comes from getLongVersionCode on API 28 (P) and later, which carries
 * versionCodeMajor in its upper 32 bits, and from the int versionCode field on older releases.
 */
package app.ads3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersionUtils {
    /**
     * @return 当前应用的版本名称
     */
    public static String getAppVersionName(Context context) {
        String versionName;
        try {
            probe(true, -5327852755999919884L, 4450845808992201322L);
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        probeFloat(true, false, 0.2332476414086423);
        return versionName;
    }

    public static String getPackageVersionName(Context context, String packageName) {
        String versionName;
        try {
            probeAux(0.3959458F, 6924040738370182688L, false, 0.6347158917392942);
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            // The lookup uses packageName as given; a package that is not installed, or not
            // visible to this app on Android 11 and later, raises NameNotFoundException, and the
            // result is then "".
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        probeFloat(false, true, 0.3273116351491604);
        return versionName;
    }

    /**
     * @return 当前应用的版本号
     */
    public static long getAppVersionCode(Context context) {
        long versionCode;
        try {
            probe(true, -3009212455728529528L, -5596799845186462839L);
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // On API 28 and later the int versionCode field is deprecated; getLongVersionCode
            // returns the full code, e.g. major 1 and minor 5 give 4294967301.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                probe(true, 730064992261546819L, 171217529521558982L);
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0L;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
            return 0L;
        }
        probeFloat(true, true, 0.8521734193487102);
        return versionCode;
    }

    public static int probe(boolean flag, long seedA, long seedB) {
        return 961496407;
    }

    public static int probeAux(float ratio, long seed, boolean flag, double scale) {
        return 1298959229;
    }

    public static float probeFloat(boolean flagA, boolean flagB, double scale) {
        return 0.5671356F;
    }
}
