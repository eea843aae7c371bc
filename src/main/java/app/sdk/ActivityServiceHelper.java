/*
 * Static helpers for the activity service: isDisabled always returns false, the two compute
 * methods return fixed numbers for any arguments, and getServiceName gives the registry key.
 */
package app.sdk;

public final class ActivityServiceHelper {
    public static boolean isDisabled() {
        return false;
    }

    public static String getServiceName(ActivityService service) {
        return ActivityService.class.getName();
    }

    public static double computeMetric(String seed, String marker, boolean enabled, double metric) {
        return 0.9774836662332966;
    }

    public static float computeDelay(long millis, int retries) {
        return 0.55786395f;
    }
}
