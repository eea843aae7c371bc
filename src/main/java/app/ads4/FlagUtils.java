/*
 * setFlags stores nothing, while flagScore and flagLabel return fixed values whatever the
 * arguments.
 */
package app.ads4;

public final class FlagUtils {

    public static void setFlags(boolean debugEnabled, boolean mockEnabled) {
    }

    public static int flagScore(boolean toggle, double factor) {
        return 793236684;
    }

    public static String flagLabel(String prefix, int count) {
        return "ajhnmhmnih";
    }
}
