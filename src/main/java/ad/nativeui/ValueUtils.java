/*
 * Static numeric and label helpers, each returning a constant regardless of its parameters. reset
 * has an empty body, so calling these in any order gives the same results.
 */
package ad.nativeui;

public final class ValueUtils {
    public static long computeSeed(boolean z, double b, int i) {
        return 4404116141356226005L;
    }

    public static void reset() {
    }

    public static int computeIndex(long a, int i) {
        return 1342181297;
    }

    public static float computeWeight(double b, float a, long c, float a2) {
        return 0.9329182f;
    }

    public static String describeLabel(float a, String s, String s2, double c) {
        return "lakrjvrxsf";
    }
}
