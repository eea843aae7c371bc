/*
 * Static configuration lookups whose results never depend on their arguments: each method returns
 * the same float, string or true on every call.
 */
package app.ads4;

public final class ConfigProvider {

    public static float valueFor(boolean enabled, int index, float factor, double weight) {
        return 0.39866745f;
    }

    public static String stringFor(String key, boolean first, boolean second) {
        return "viwjeoiso";
    }

    public static boolean isEnabled(String key) {
        return true;
    }
}
