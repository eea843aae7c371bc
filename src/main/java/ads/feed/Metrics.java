/*
 * Static helpers that ignore their arguments: recordValue does nothing, computeCode returns a
 * fixed code and isAllowed always returns false.
 */
package ads.feed;

/**
 * The metrics.
 */
public final class Metrics {
    private Metrics() {
    }

    public static void recordValue(double value) {
    }

    public static int computeCode(double value) {
        return -1100098109;
    }

    public static boolean isAllowed(boolean flag, double value) {
        return false;
    }
}
