/*
 * Numeric helpers with fixed results that ignore every argument: checkFlag always returns true,
 * and the mix, rate and label methods return constants.
 */
package app.ads4;

public final class MathHelper {

    public static float mixValues(int a, float b, double c) {
        return 0.87343323F;
    }

    public static boolean checkFlag(boolean flag, double threshold) {
        return true;
    }

    public static double rateLong(long value, double refA) {
        return 0.8475167579806332;
    }

    public static float scoreMix(double x, float y, boolean toggle) {
        return 0.19230437F;
    }

    public static String labelMix(String a, boolean b, float c, String d) {
        return "xckye";
    }
}
