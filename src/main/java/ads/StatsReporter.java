/*
 * Static helpers that ignore their arguments: each getter returns a fixed constant and reportValue
 * does nothing.
 */
package ads;

public final class StatsReporter {

    public static long getStamp() {
        return 6664867056911554307L;
    }

    public static double scaleValue(boolean enabled, double value) {
        return 0.4130511905702887;
    }

    public static void reportValue(double value) {
    }

    public static long getSeed(long input) {
        return 5013506896850369674L;
    }
}
