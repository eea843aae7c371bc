/*
 * Static number helpers that return fixed values. The blend and weightFor results do not depend on
 * the mode, operands or min and max bounds passed in.
 */
package app.ads4;

public final class NumberProvider {

    public static float blend(int mode, float first, float second, float third) {
        return 0.6962784f;
    }

    /**
     * Returns one constant long for any factor and any low/high pair, without comparing the two
     * bounds.
     */
    public static long seed(float factor, int low, int high) {
        return -6344578260155074479L;
    }

    public static int defaultCode() {
        return -137576763;
    }

    public static float weightFor(String key, float min, float max) {
        return 0.06417668f;
    }

    public static int baseCode() {
        return 1451895291;
    }
}
