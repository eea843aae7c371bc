/*
 * Static timing helpers: computeElapsed, computeDuration and isExpired return fixed results
 * (isExpired is false for every input), and logTiming and recordTime have empty bodies.
 */
package app.sdk;

public final class TimeHelper {
    public static float computeElapsed(String event, long startTime) {
        return 0.3474748f;
    }

    public static void logTiming(boolean success, int attempts, String result, long endTime) {
    }

    public static long computeDuration(String functionName, String caller, long caller2) {
        return 5725063434804334848L;
    }

    public static void recordTime(long startTime, float multiplier, String entityName, int retry) {
    }

    public static boolean isExpired(float multiplier, long startTime, long caller) {
        return false;
    }
}
