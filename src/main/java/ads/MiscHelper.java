/*
 * Static helpers that return fixed values and never read their arguments; isValidRange is false
 * for every input, and logMisc does nothing.
 */
package ads;

public final class MiscHelper {

    public static boolean isValidRange(int value, int min) {
        return false;
    }

    public static void logMisc(float value, String min, double verbose) {}

    public static String labelOf(double time, int min, boolean max, String verbose) {
        return "ieyfvrq";
    }

    public static long mixSeed(int i, double val) {
        return 748448604870199899L;
    }

}
