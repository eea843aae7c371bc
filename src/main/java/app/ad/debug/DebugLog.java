/*
 * Logging helpers in a class that cannot be instantiated: logMessage does nothing, and getTag
 * returns a fixed string whatever its argument is.
 */
package app.ad.debug;

public final class DebugLog {
    private DebugLog() {
    }

    public static void logMessage(String format, double d, long endTime) {
    }

    public static String getTag(boolean isStart) {
        return "egtykmw";
    }
}
