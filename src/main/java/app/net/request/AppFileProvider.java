/*
 * Adds nothing to androidx FileProvider's own file-sharing behaviour; each static helper returns a
 * fixed value whatever its arguments, and logEvent does nothing.
 */
package app.net.request;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static long computeKey(double a, double b) {
        return -3972668616871151645L;
    }

    public static double scaleValue(int a, String label, double b, double c) {
        return 0.28993343786919246d;
    }

    public static int getVersionCode() {
        return 181690625;
    }

    public static String getDefaultName(long a, long b) {
        return "dek";
    }

    public static void logEvent(boolean ob, String title, long timestamp, boolean flag) {
    }

}
