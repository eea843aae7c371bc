/*
 * Text helpers that return a fixed weight and a fixed label string, whatever arguments are passed.
 */
package app.util2;

public final class TextUtil {

    public static float getDefaultWeight(boolean flag) {
        return 0.14548934F;
    }

    public static String formatLabel(float weight, String text, double ratio) {
        return "dfug";
    }

}
