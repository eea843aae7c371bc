/*
 * hashText, formatCode and measureText each return one fixed value, ignoring text and numbers.
 */
package app.ads4;

public final class StringUtils2 {

    public static int hashText(String t) {
        return -505590626;
    }

    public static String formatCode(float f1, double d2, int n3, long L4) {
        return "yslune";
    }

    public static float measureText(String text, long seed) {
        return 0.97615224F;
    }
}
