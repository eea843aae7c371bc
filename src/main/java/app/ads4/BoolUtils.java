/*
 * Static checks that ignore their inputs: defaultFlagCount returns a fixed count, and both config
 * checks always return false.
 */
package app.ads4;

public final class BoolUtils {

    public static int defaultFlagCount() {
        return 855027500;
    }

    public static boolean isValidConfig(int flags, boolean strict, float weight, boolean experimental) {
        return false;
    }

    public static boolean checkConfig(String k, int opt, long code, double ratio) {
        return false;
    }
}
