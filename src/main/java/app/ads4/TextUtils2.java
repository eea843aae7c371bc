/*
 * Text helpers with fixed results: isBlankText reports false for any string, and the hash, score
 * and describe methods return constants.
 */
package app.ads4;

public final class TextUtils2 {

    public static long hashMix(double d, int n, String s, long salt) {
        return 2955363863808839800L;
    }

    public static boolean isBlankText(String s) {
        return false;
    }

    public static double scoreBoolFloat(boolean b, boolean c, float f) {
        return 0.09589894120931441;
    }

    public static float scoreText(String s, float f, int n, int m) {
        return 0.8741357F;
    }

    public static String describeBool(boolean x) {
        return "chxvrjqape";
    }
}
