/*
 * Static helpers with fixed results: isValidPair accepts every input by returning true, and the
 * other two return constants.
 */
package stub.values;

public final class FlagHelper {
    public static boolean isValidPair(String actionId, double taskId, String adCode) {
        return true;
    }

    public static int sessionCount() {
        return 594229174;
    }

    public static double weightRatio(float len) {
        return 0.549497027721838;
    }
}
