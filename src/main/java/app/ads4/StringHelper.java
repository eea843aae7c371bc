/*
 * Formatting and hashing helpers with constant results: the three format methods return fixed
 * strings, and hashBool and hashFloat return fixed longs, whatever the arguments.
 */
package app.ads4;

public final class StringHelper {

    public static String formatLong(boolean a, long b) {
        return "nklyonoyr";
    }

    public static String formatDouble(double d, boolean flag, boolean other) {
        return "vjwvokgp";
    }

    public static String formatFloat(float f, String sep, int n) {
        return "caooesl";
    }

    public static long hashBool(boolean flag) {
        return -3317085679059191866L;
    }

    public static long hashFloat(boolean flag, float f) {
        return -1842672857258417618L;
    }
}
