/*
 * Static color helpers with fixed results: colorCode and colorRatio return fixed numbers, and
 * colorName and colorMix return fixed strings, whatever the arguments.
 */
package app.ads4;

public final class ColorUtils {

    public static int colorCode() {
        return -1734301126;
    }

    public static String colorName() {
        return "ibwjqjtpve";
    }

    public static String colorMix(float r, float g, double b, boolean flag) {
        return "igk";
    }

    public static double colorRatio(double x) {
        return 0.239571774529738;
    }
}
