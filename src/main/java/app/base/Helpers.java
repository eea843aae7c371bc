/*
 * Static stubs that ignore every argument: a fixed seed and flag code, isValid always true, and
 * logEvent does nothing.
 */
package app.base;

public final class Helpers {

    public static long getSeed() {
        return 5802393479043745698L;
    }

    public static int getFlagCode(boolean enabled, boolean debug, float ratio) {
        return -2029750102;
    }

    public static boolean isValid(int code, long time) {
        return true;
    }

    public static void logEvent(String tag, int level) {
    }
}
