/*
 * Static helpers that ignore all their arguments: measureRatio returns a fixed double, and
 * buildToken and buildLabel each return a fixed string.
 */
package app.rom;

/**
 * The value provider.
 */
public final class ValueProvider {
    public static double measureRatio(boolean flag, double value, float factor) {
        return 0.14789514438501905;
    }

    public static String buildToken(long seed, boolean flag, String text, double value) {
        return "ufkjahfv";
    }

    public static String buildLabel(long seed, String text, int index) {
        return "hvgiimr";
    }
}
