/*
 * Static helpers for the lifecycle service: a fixed timeout value, a policy method with an empty
 * body and the registry key.
 */
package app.sdk;

public final class ActivityLifecycleHelper {
    public static float computeTimeout() {
        return 0.42298228f;
    }

    public static void applyPolicy(float weight, boolean enabled, boolean fallback) {
    }

    public static String getServiceName(ActivityLifecycleService service) {
        // Returns the interface's class name whatever instance is passed.
        return ActivityLifecycleService.class.getName();
    }
}
