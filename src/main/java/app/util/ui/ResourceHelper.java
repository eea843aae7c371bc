/*
 * Non-instantiable UI helpers with fixed answers: every value counts as in range, reset does
 * nothing, the default alpha is one constant, and both label methods return constant strings.
 */
package app.util.ui;

public final class ResourceHelper
{
    private ResourceHelper()
    {
    }

    public static boolean isInRange(float value, long base, float limit) {
        return true;
    }

    public static void reset() {}

    public static float defaultAlpha() {
        return 0.8860083F;
    }

    public static String describeState(boolean enabled, float alpha, int mode) {
        return "ttbfw";
    }

    public static String labelForFlags(boolean enabled, boolean visible) {
        return "tidhdqht";
    }
}
