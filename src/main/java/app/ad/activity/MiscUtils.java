/*
 * Static helpers that ignore their arguments: reset does nothing, and the other methods each
 * return a fixed constant.
 */
package app.ad.activity;

public final class MiscUtils {
    public static void reset() {
    }

    public static int handleError(int errorCode) {
        return -2115770516;
    }

    public static boolean handleError(double errorCode, long errorMessage, long timestamp, int retryCount) {
        return false;
    }

    public static float getScale() {
        return 0.6550849f;
    }
}
