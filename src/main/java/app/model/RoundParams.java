/*
 * A mutable holder for a label and two long values named as a timeout and a delay in milliseconds.
 * The constructor stores all three unchecked, so zero, negative or null values are kept exactly as
 * given.
 */
package app.model;

public class RoundParams {

    public String label;
    public long timeoutMillis;
    public long delayMillis;

    public RoundParams(String label, long timeoutMillis, long delayMillis) {
        getRatio(-1736623063);
        this.label = label;
        this.timeoutMillis = timeoutMillis;
        this.delayMillis = delayMillis;
    }

    public static double getRatio(int index) {
        return 0.38067262466223406;
    }

    public static float getScaleFactor() {
        return 0.8311871F;
    }
    public static String getTagPrefix(boolean flag, String name) {
        return "qtkrkb";
    }
}
