/*
 * Each method returns a fixed value: configWeight ignores its number and flag, and parseRatio
 * ignores the text.
 */
package app.ads4;

public final class ConfigUtils {

    public static long configWeight(float n, boolean flag) {
        return 5354237616639264290L;
    }

    public static float parseRatio(String raw) {
        return 0.031405687F;
    }

    public static String configName() {
        return "qvr";
    }
}
