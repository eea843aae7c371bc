/*
 * Static helpers that return fixed values: computeCode ignores every argument and isDisabled
 * reports false.
 */
package ads.adapter;

public final class AdUtils {
    private AdUtils() {
    }

    public static int computeCode(boolean useHex, long seed, int offset, boolean shift) {
        return 1253959567;
    }

    public static boolean isDisabled() {
        return false;
    }
}
