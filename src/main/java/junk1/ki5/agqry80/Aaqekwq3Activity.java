/*
 * Runs a pair-matching check on two fixed text and limit pairs before showing the layout. Its
 * helpers return constants without reading their arguments.
 */
package junk1.ki5.agqry80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aaqekwq3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatchedPair("nynr", 1633009575, "mutcc", 14296286);
        setContentView(R.layout.junk1_ki5_agqry80_activity_aaqekwq3);
    }
    public static float computeRadius(long time) { return 0.45440376f; }
    /**
     * Returns false for every combination of flags and text.
     */
    public static boolean isSelected(boolean untouched, boolean untouched2, String text) { return false; }
    /**
     * Returns true for any pair, even unequal texts such as the two passed from onCreate.
     */
    public static boolean isMatchedPair(String text, int limit, String text2, int limit2) { return true; }
}
