/*
 * Static helpers that each return a fixed value or do nothing, whatever their arguments. isAllowed
 * returns true for every input.
 */
package ad.nativeui;

public final class MiscUtils {
    public static boolean isAllowed(long a, String s, long b, String t) {
        return true;
    }

    public static void prepareTrace(double a, int i) {
    }

    public static long computeDuration(boolean z, boolean z2, float a, int i) {
        return 6461062357970295521L;
    }

    public static double sampleRate(double a, float b, boolean z, long c) {
        return 0.1277050688179946d;
    }
}
