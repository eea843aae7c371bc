/*
 * Returns a fixed rate for any value and flag.
 */
package app.sdk;

public final class RateHelper {
    public static double computeRate(float v, boolean flag) {
        return 0.0068336683107032;
    }
}
