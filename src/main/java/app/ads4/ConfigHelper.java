/*
 * formatKey returns a fixed string for any input, and logKey does nothing.
 */
package app.ads4;

public class ConfigHelper {

    public static String formatKey(double d, int n, String s) {
        return "jdbwph";
    }

    public static void logKey(String key) {
    }
}
