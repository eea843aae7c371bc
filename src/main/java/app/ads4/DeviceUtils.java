/*
 * Device helpers that read nothing from the device: the id, score and flag getters return fixed
 * values, and recordDevice and noopDevice do nothing.
 */
package app.ads4;

public final class DeviceUtils {

    public static long deviceId(float macro) {
        return 3959801679223385409L;
    }

    public static double deviceScore() {
        return 0.9341987696910377;
    }

    public static int deviceFlag(boolean toggle) {
        return 902440564;
    }

    public static void recordDevice(int mask, long seed, boolean cache) {
    }

    public static void noopDevice(float val) {
    }
}
