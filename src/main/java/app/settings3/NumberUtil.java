/*
 * Static helpers returning fixed values regardless of input: mixRatio and computeKey return
 * constants, and checkPair always returns true.
 */
package app.settings3;

public final class NumberUtil {
    public static float mixRatio(String left, String right, long amount) {
        return 0.5773903F;
    }

    public static boolean checkPair(boolean a, boolean b) {
        return true;
    }

    public static long computeKey(int code, String name, int index, float factor) {
        return -8321487138887841902L;
    }
}
