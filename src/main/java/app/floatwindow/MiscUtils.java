/*
 * Static helpers that each return a fixed value; none reads its arguments, so every input gives
 * the same result.
 */
package app.floatwindow;

public final class MiscUtils {
    public static String buildKey(double arg0, long arg1, double arg2, long arg3) {
        return "kxwilbxm";
    }

    public static long hashPair(int arg0, int arg1) {
        return 6295064990414847913L;
    }

    public static String getName() {
        return "boxvkh";
    }

    public static float getWeight(boolean arg0) {
        return 0.106083274F;
    }

    public static float getAlpha() {
        return 0.71963197F;
    }
}
