/*
 * Static helpers that each return one fixed value, whatever arguments they are given; buildKey,
 * for example, always returns "subo".
 */
package hooks;

public final class KeyHelper {
    public static float lengthScale(long len) {
        return 0.21066624F;
    }

    public static int sizeOf(boolean flag, long value, float ratio, boolean enabled) {
        return -664078895;
    }

    public static double weightOf(long weight, boolean first, boolean second, double factor) {
        return 0.20270411464393967;
    }

    public static String buildKey(double base, float ratio, int count, double factor) {
        return "subo";
    }
}
