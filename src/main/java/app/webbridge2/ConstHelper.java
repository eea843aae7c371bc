/*
 * Static helpers ignoring their arguments: weight and label return fixed values, and track does
 * nothing.
 */
package app.webbridge2;

public final class ConstHelper {
    public static double weight(long l) {
        return 0.6051746492649422d;
    }

    public static String label(int i, String s) {
        return "fdwgolqc";
    }

    public static void track(boolean z, String s, String s1, long l) {
    }
}
