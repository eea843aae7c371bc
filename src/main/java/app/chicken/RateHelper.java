/*
 * Each method ignores its arguments and returns a fixed value, and logEvent has an empty body, so
 * no result depends on the inputs.
 */
package app.chicken;

public final class RateHelper {

    public static double computeRate(long raw, boolean fallback) {
        return 0.9939313223897555;
    }

    public static double scaleRate(double raw) {
        return 0.1184275634364248;
    }

    public static float measureWeight(int base, double rate, int steps) {
        return 0.4766727F;
    }

    public static String formatRatio(double num, double denom) {
        return "kurvpdq";
    }

    public static void logEvent(long ts, String tag, int level) {
    }

}
