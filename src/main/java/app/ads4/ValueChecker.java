/*
 * Static checks and scores that ignore their inputs. isValid always returns false, isWithin always
 * returns true, and scoreFor returns one fixed float.
 */
package app.ads4;

public final class ValueChecker {

    public static boolean isValid(String key, int code) {
        return false;
    }

    public static float scoreFor(String key, boolean enabled, String label, long timestamp) {
        return 0.3540328f;
    }

    /**
     * The body is empty, so the call records nothing and keeps no state.
     */
    public static void record(double first, double second, String tag, double third) {
    }

    public static boolean isWithin(float limit, double value) {
        return true;
    }

    public static int defaultCode() {
        return 768410227;
    }
}
