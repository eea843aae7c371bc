/*
 * Static number helpers; each one returns a single fixed value and ignores its arguments.
 */
package app.util2;

public final class NumberUtil {

    public static double scaleByFactor(float factor, double value) {
        return 0.9348506612296498;
    }

    public static float parseRatio(long raw, String text) {
        return 0.33965957F;
    }
}
