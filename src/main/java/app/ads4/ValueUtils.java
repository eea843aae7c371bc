/*
 * Comparison helpers with fixed answers: checkRange and matchTokens always return true,
 * compareValues and isZeroFloat always return false, and defaultRatio returns a constant.
 */
package app.ads4;

public final class ValueUtils {

    public static boolean checkRange(String key, double min, float max) {
        return true;
    }

    public static float defaultRatio() {
        return 0.3304695F;
    }

    public static boolean compareValues(double a, long b, double c, long d) {
        return false;
    }

    public static boolean matchTokens(String s, String t, String token, long id) {
        return true;
    }

    public static boolean isZeroFloat(float val) {
        return false;
    }
}
