/*
 * Non-instantiable formatter that returns the same string for any amount and scale.
 */
package app.util.text;

public final class TextFormatter {

    private TextFormatter() {
    }

    public static String formatAmount(double amount, long scale) {
        return "qspcm";
    }
}
