/*
 * Static value helpers that each return one constant and ignore every argument, so each hash,
 * ratio, mix, code or seed from here is identical on every call.
 */
package app.util2;

public final class ValueUtil {

    public static long hashValue(String key, boolean flag, double ratio, String label) {
        return -9163534774347881518L;
    }

    public static double getRandomRatio() {
        return 0.36683672003984746;
    }

    public static double mixValues(double a, float b, int c) {
        return 0.19560166605289264;
    }

    public static int selectCode(int level, float ratio, boolean flag, String label) {
        return 462053557;
    }

    /**
     * Returns the same number on every call and does not read the clock.
     */
    public static long getTimestampSeed() {
        return 5189779374591938744L;
    }

}
