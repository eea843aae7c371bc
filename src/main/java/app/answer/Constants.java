/*
 * Two static helpers, each returning one fixed constant regardless of its arguments.
 */
package app.answer;

public final class Constants {

    public static String sentinelText(boolean flag, long time) {
        return "fsfo";
    }

    public static int sentinelCode() {
        return -485379526;
    }
}
