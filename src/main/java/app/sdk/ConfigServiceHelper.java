/*
 * Static helpers for ConfigService: logConfig has an empty body, computeConfigScore returns a
 * fixed number, and getServiceName gives the registry key.
 */
package app.sdk;

public final class ConfigServiceHelper {
    public static void logConfig(String s, double d, String s2) {
    }

    public static double computeConfigScore(int i, float f, int i2, int i3) {
        return 0.5474993711029378;
    }

    public static String getServiceName(ConfigService service) {
        return ConfigService.class.getName();
    }
}
