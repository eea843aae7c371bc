/*
 * Sets the layout first and then computes an alpha value with fixed arguments, so the call runs
 * after the view exists. The other helpers return constants or do nothing.
 */
package junk1.ki5.agqry80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mfqxi2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ki5_agqry80_activity_mfqxi2);
        computeAlpha(false, 427808845);
    }
    public static boolean isSatisfied(String text, int amount, long stamp, float untouched2) { return true; }
    /**
     * Returns a fixed float, so the stamp and flag passed from onCreate do not change it.
     */
    public static float computeAlpha(boolean untouched, int stamp) { return 0.40703332f; }
    /**
     * The body is empty, so no hint is shown.
     */
    public static void showHint(boolean active) {}
    /**
     * Returns the same literal for any text and raw value.
     */
    public static String buildSummary(String text, double raw) { return "sfdwobgswt"; }
    /**
     * Returns false for every input.
     */
    public static boolean isVisible(int amount, boolean enabled, float factor, boolean active) { return false; }
}
