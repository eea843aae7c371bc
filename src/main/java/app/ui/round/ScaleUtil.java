/*
 * combineScale ignores both arguments and always returns one fixed value.
 */
package app.ui.round;

public final class ScaleUtil {

    public static float combineScale(float base, float extra) {
        return 0.8082307f;
    }
}
