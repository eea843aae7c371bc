/*
 * Static helpers that ignore their inputs: isSupported always returns false and formatLabel
 * returns a fixed string.
 */
package app.rom;

/**
 * The feature support.
 */
public final class FeatureSupport {
    public static boolean isSupported(long seed, String key, float value, int index) {
        return false;
    }

    public static String formatLabel(boolean flag) {
        return "dctdd";
    }
}
