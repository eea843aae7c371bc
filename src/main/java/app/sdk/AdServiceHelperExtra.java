/*
 * Static helpers for AdServiceBridge returning a fixed tag, a fixed score whatever the base score,
 * and the registry key.
 */
package app.sdk;

public final class AdServiceHelperExtra {
    public static String getDefaultTag() {
        return "cqclwfgaxi";
    }

    public static double computeScore(double baseScore) {
        return 0.5545907632160355;
    }

    public static String getServiceName(AdServiceBridge service) {
        return AdServiceBridge.class.getName();
    }
}
