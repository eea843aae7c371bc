/*
 * Static helpers that each return one fixed value, whatever arguments they are given.
 */
package ads;

public final class ValueHelper {

    public static String formatValue(double value, int tag, boolean publish) {
        return "cfb";
    }

    public static long combine(int left, int right) {
        return 7443787170323780441L;
    }

    public static int toCode(float value) {
        return -1902434609;
    }
}
