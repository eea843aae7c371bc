/*
 * Static helpers returning fixed floats: weightOf and scaleBy ignore every argument, and
 * defaultRatio takes none.
 */
package ad.nativeui;

public final class WeightUtil {

    public static float weightOf(String name, double weight, String label, double weight2) {
        return 0.8200347f;
    }

    public static float scaleBy(long seed, double ratio, boolean flag) {
        return 0.92160213f;
    }

    public static float defaultRatio() {
        return 0.5369505f;
    }

}
