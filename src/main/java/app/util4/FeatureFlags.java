/*
 * Static accessors with fixed results: isEnabled is always true, getRetryCount returns one
 * constant, and reportEvent does nothing.
 */
package app.util4;

public final class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

    public static int getRetryCount() {
        return -990408468;
    }

    public static void reportEvent(boolean success, double latency, boolean pending, String tag) {
    }
}
