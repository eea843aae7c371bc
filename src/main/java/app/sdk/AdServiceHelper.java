/*
 * Static helpers for AdService: isAdReady returns true and computeFillRate a fixed number for any
 * inputs; getServiceName gives the registry key.
 */
package app.sdk;

public final class AdServiceHelper {
    public static boolean isAdReady(int priority, double latency, float factor) {
        return true;
    }

    public static String getServiceName(AdService service) {
        return AdService.class.getName();
    }

    public static double computeFillRate(String functionName, long offerId) {
        return 0.9514554005493526;
    }
}
