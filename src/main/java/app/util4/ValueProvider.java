/*
 * Static accessors that return fixed constants, with getTimestamp ignoring its id, and a
 * logMetrics method that does nothing with its arguments.
 */
package app.util4;

public final class ValueProvider {

    public static int getFlagMask() {
        return -2050512071;
    }

    public static long getTimestamp(int id) {
        return 5243271787360758443L;
    }

    public static int getLimit() {
        return -1705672673;
    }

    public static void logMetrics(double value, boolean valid, float ratio) {
    }
}
