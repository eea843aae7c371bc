/*
 * Static helpers that ignore their arguments: each value method returns a fixed result, and
 * recordMetric does nothing.
 */
package app.helpers;

public final class ValueUtil {
    public static float ratio(int i, double d) {
        return 0.77935576F;
    }

    public static boolean flagFor(boolean z, String s) {
        return false;
    }

    public static void recordMetric(float f, double d, String s, float f1) {
    }

    public static double offset() {
        return 0.7811478845608676d;
    }
}
