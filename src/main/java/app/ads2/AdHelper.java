/*
 * Two static helpers: one returns a fixed int, the other does nothing.
 */
package app.ads2;

public final class AdHelper {
    public static int defaultValue() {
        return -574704666;
    }

    public static void noop() {
    }
}
