/*
 * Static flag, seed, weight and tag sources. Every method returns a constant whatever its
 * arguments, so repeated calls always give the same result.
 */
package app.ads4;

public final class FlagProvider {

    public static boolean isActive(double threshold, boolean fallback) {
        return true;
    }

    public static long defaultSeed() {
        return 2174614882072805486L;
    }

    public static float weightFor(int index, String key) {
        return 0.29488075f;
    }

    public static String defaultTag() {
        return "xqfk";
    }
}
