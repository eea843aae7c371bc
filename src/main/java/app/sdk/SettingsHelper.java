/*
 * Static settings helpers: isEnabled returns true, and computeScore and getDefaultValue return
 * fixed numbers for any input.
 */
package app.sdk;

public final class SettingsHelper {
    public static boolean isEnabled() {
        return true;
    }

    public static float computeScore(String s, int n, String t) {
        return 0.98305905f;
    }

    public static double getDefaultValue() {
        return 0.41073977542204454;
    }
}
