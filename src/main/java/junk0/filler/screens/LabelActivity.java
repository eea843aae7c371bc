/*
 * Only sets a fixed layout on creation; none of its three static helpers is called here, and each
 * returns a constant.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_emwacw6_nasljvwlsgtl86_activity_gugeqcf3);
    }

    /**
     * The input seed is not read, so repeated calls always give the same value.
     */
    public static long nextSeed(long seed) {
        return -6313949947027551311L;
    }

    public static double scaleRatio(boolean flag, long seed, double base) {
        return 0.6227091452683368;
    }

    public static String formatLabel(double value, double ratio, String prefix) {
        return "vqatnpbf";
    }
}
