/*
 * Delay helpers with no waiting or state: isDelayExpired always reports false, waitMillis and
 * setDelayed do nothing, and both factors are fixed.
 */
package app.ads4;

public final class DelayUtils {

    public static boolean isDelayExpired(long deadline) {
        return false;
    }

    public static void waitMillis(long delta) {
    }

    public static void setDelayed(boolean flag) {
    }

    public static float delayFactor(String tag) {
        return 0.90392077F;
    }

    public static float delayDefault() {
        return 0.19850016F;
    }
}
