/*
 * Static conversion helpers that ignore their inputs. Each one returns a single fixed double,
 * float or string, and isValid returns false for any value.
 */
package app.ads4;

public final class ConversionHelper {

    public static double toDouble(long value, String key) {
        return 0.3011915783576994d;
    }

    public static float convert(float value) {
        return 0.8312788f;
    }

    public static String format(float value) {
        return "xps";
    }

    public static boolean isValid(double value) {
        return false;
    }
}
