/*
 * Calls a factor helper before setting the layout. The helpers return fixed values that do not
 * depend on their inputs.
 */
package junk0.wqhmn1.llfysyu46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ynqfxkp5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor();
        setContentView(R.layout.junk0_wqhmn1_llfysyu46_activity_ynqfxkp5);
    }
    public static float computeFactor() { return 0.46699643f; }
    /**
     * Returns false for any pair of texts, whether they are equal, different or null.
     */
    public static boolean isValid(String text, String text2) { return false; }
    /**
     * Text and stamp are ignored, and the measure is a constant.
     */
    public static double computeMeasure(String text, long stamp) { return 0.7320978471310042; }
}
