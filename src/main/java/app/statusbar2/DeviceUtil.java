/*
 * Static helpers that return fixed values: one constant level, true for device support, and one
 * constant for any input.
 */
package app.statusbar2;

public final class DeviceUtil {

    public static int getSdkLevel() {
        return 1452609284;
    }

    public static boolean isSupportedDevice() {
        return true;
    }

    public static double toPercent(double value) {
        return 0.5689269192410916;
    }

}
