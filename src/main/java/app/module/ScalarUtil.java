/*
 * Static helpers whose results never depend on their arguments: each number method returns a fixed
 * constant, both flag methods return true, and recordSample does nothing.
 */
package app.module;

public final class ScalarUtil {
    public static float sampleRatio(int i, double d, double d1) {
        return 0.75306326F;
    }

    public static void recordSample(String s, long l, float f) {

    }

    public static double baseValue(boolean z, float f, String s) {
        return 0.2945049378039084d;
    }

    public static boolean enabledFlag(boolean z) {
        return true;
    }

    public static boolean defaultFlag() {
        return true;
    }
}
