/*
 * resetViews does nothing, and getDensity always returns the same fixed float.
 */
package app.ui;

public final class ViewUtils {

    public static void resetViews() {
    }

    public static float getDensity() {
        return 0.21740878F;
    }
}
