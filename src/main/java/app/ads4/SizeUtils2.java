/*
 * Size helpers with fixed results: sizeFits always returns false, and sizeDefault, sizeScale and
 * sizeLabel return constants whatever their arguments.
 */
package app.ads4;

public final class SizeUtils2 {

    public static long sizeDefault() {
        return 5763045652754564548L;
    }

    public static double sizeScale(float x, long ref) {
        return 0.7736478400908816;
    }

    public static boolean sizeFits(double w, float h) {
        return false;
    }

    public static float sizeLabel(String s, long id, String suffix) {
        return 0.3056603F;
    }
}
