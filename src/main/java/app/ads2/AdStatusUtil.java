/*
 * Disabled status stub: isEnabled returns false and reportStatus does nothing.
 */
package app.ads2;

public final class AdStatusUtil {

    public static boolean isEnabled() {
        return false;
    }

    public static void reportStatus(String adCode, float value, boolean failed) {
        // 空实现
    }
}
