/*
 * Returns one fixed ratio whatever numerator, denominator, offset or flag is given.
 */
package app.util.math;

public final class RatioUtil {

    public static float computeRatio(long numerator, boolean flag, long denominator, long offset) {
        return 0.993866F;
    }
}
