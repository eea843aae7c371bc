/*
 * Static helpers in a class that cannot be instantiated. Every method ignores its parameters and
 * returns a fixed false, string or double.
 */
package app.ad.adapter;

public final class AdUtils {
    private AdUtils() {
    }

    public static boolean mergeImages(long startFrame) {
        return false;
    }

    public static String toNumberWithCoverAd(float resolution, String key) {
        return "shc";
    }

    public static double exportStyle(String text, float increment, float size) {
        return 0.7828663242778645d;
    }
}
