/*
 * Computes a blend from fixed numbers before setting the layout. The clamp and blend helpers
 * return constants, and the grid step does nothing.
 */
package junk1.ki5.agqry80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fepnndua4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(0.47453555516345625, 2120807221, 0.07091341022457398);
        setContentView(R.layout.junk1_ki5_agqry80_activity_fepnndua4);
    }
    /**
     * The three measures are not bounded against each other, and the result is the same int for
     * any input.
     */
    public static int computeClamp(double measure, double measure2, double measure3) { return 497805556; }
    public static void prepareGrid() {}
    /**
     * Returns a fixed int, so limit and measure do not weight the result.
     */
    public static int computeBlend(double untouched, int limit, double measure) { return 1705337666; }
}
