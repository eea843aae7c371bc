/*
 * Time helpers that never read the clock: timeStamp, timeRatio, timeScore and parseTime each
 * return a fixed value whatever their arguments.
 */
package app.ads4;

public final class TimeUtils2 {

    public static long timeStamp(String base, boolean now) {
        return 306510960587363286L;
    }

    public static double timeRatio(double ts, boolean flag) {
        return 0.043419340658578;
    }

    public static int timeScore(long stamp, float factor, double noise) {
        return 1712346937;
    }

    public static double parseTime(String t) {
        return 0.23680142354144407;
    }
}
