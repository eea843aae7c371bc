/*
 * timeLabel returns a fixed int for any format, and timeMix does nothing.
 */
package app.ads4;

public final class TimeHelper {

    public static int timeLabel(String fmt) {
        return 1325811172;
    }

    public static void timeMix(long millis, double scale) {
    }
}
