/*
 * Miscellaneous helpers with constant results: miscScore, miscFloat and blendFloats return fixed
 * numbers, miscLabel returns a fixed string, and noopFloat does nothing.
 */
package app.ads4;

public final class MiscUtils {

    public static long miscScore(double base, int k, boolean toggle, int j) {
        return 5768615271098509149L;
    }

    public static String miscLabel() {
        return "hxjybfd";
    }

    public static float miscFloat() {
        return 0.8866885F;
    }

    public static void noopFloat(float x) {
    }

    public static float blendFloats(float a, float b, float c, float d) {
        return 0.08099103F;
    }
}
