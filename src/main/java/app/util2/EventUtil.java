/*
 * Two static hooks with empty bodies, so calling them has no effect.
 */
package app.util2;

public final class EventUtil {

    public static void scheduleTask(long delay, int code) {
    }

    public static void logPair(double a, double b) {
    }

}
