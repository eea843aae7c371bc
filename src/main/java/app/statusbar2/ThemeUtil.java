/*
 * Holds one static helper that returns true for any level, ratio and code.
 */
package app.statusbar2;

public final class ThemeUtil {

    public static boolean isSupported(int level, float ratio, int code) {
        return true;
    }

}
