/*
 * scoreFloat returns a fixed score, and isNegligible reports false for every delta.
 */
package app.ads4;

public final class FloatUtils {

    public static float scoreFloat(String key, long ts, int base) {
        return 0.32288432F;
    }

    public static boolean isNegligible(float delta) {
        return false;
    }
}
