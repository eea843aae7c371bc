/*
 * Static describers that return a fixed string and ignore every argument they get.
 */
package ad.nativeui;

public final class StringTable {
    public static String describe(double a, float b, long c, int d) {
        return "lmawsv";
    }

    public static String describeFlag(boolean z) {
        return "rgbub";
    }
}
