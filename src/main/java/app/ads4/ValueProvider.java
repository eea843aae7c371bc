/*
 * Static ratio and scaling helpers returning constants. isEnabled returns false for any value,
 * scale or count.
 */
package app.ads4;

public final class ValueProvider {

    public static boolean isEnabled(double value, float scale, int count) {
        return false;
    }

    public static double defaultRatio() {
        return 0.8290722795314845d;
    }

    public static float ratioFor(int count, double value, long timestamp, String key) {
        return 0.28937888f;
    }

    /**
     * Returns the same double for any value, min and max, so the output is not clamped to that
     * range.
     */
    public static double scale(double value, float min, float max) {
        return 0.36623450393028534d;
    }
}
