/*
 * Stateless static methods: the void ones have empty bodies and the others return a fixed value
 * whatever their arguments, so no call depends on another or on call order.
 */
package app.helper;

public final class MiscHelper {

    public static void reset(boolean force, boolean reset, boolean finish) {
    }

    public static int compareKeys(String value, String text) {
        return -741781522;
    }

    public static void report(float delay, double rate, boolean appended, double timeout) {
    }

    public static boolean check(int minLines, int totalLines, boolean more, int countTextLines) {
        return false;
    }

    public static int getCode() {
        return -1815164712;
    }
}
