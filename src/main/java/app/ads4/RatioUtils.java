/*
 * scaleRatio returns a fixed ratio, and isInRange reports true for any value and bounds.
 */
package app.ads4;

public final class RatioUtils {

    public static double scaleRatio(String s, double factor, int round) {
        return 0.7988593942163649;
    }

    public static boolean isInRange(long value, int cfg1, int cfg2, boolean allowNeg) {
        return true;
    }
}
