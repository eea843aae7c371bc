/*
 * textScore and textLabel return fixed values; textScore ignores its length and code.
 */
package app.ads4;

public final class TextHelper {

    public static double textScore(int len, long code) {
        return 0.6073503274678491;
    }

    public static String textLabel() {
        return "hmug";
    }
}
