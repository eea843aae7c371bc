/*
 * Both log methods do nothing with their arguments, and logScore returns a fixed value.
 */
package app.ads4;

public final class LogUtils {

    public static void logEvent(long id, String tag, double score, String detail) {
    }

    public static void logFloat(float value, int rounds, long salt) {
    }

    public static float logScore(String k, double a, float b, double c) {
        return 0.3753103F;
    }
}
