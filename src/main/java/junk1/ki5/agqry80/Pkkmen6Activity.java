/*
 * Applies a filter with fixed flags and a float before setting the layout, and offers a ticks
 * helper that returns a constant.
 */
package junk1.ki5.agqry80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pkkmen6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFilter(true, 0.78126967f, true, false);
        setContentView(R.layout.junk1_ki5_agqry80_activity_pkkmen6);
    }
    /**
     * The body is empty, and none of the four arguments are read.
     */
    public static void applyFilter(boolean untouched, float untouched2, boolean enabled, boolean untouched4) {}
    /**
     * Takes no clock reading, so the ticks value is one fixed negative long.
     */
    public static long computeTicks() { return -9073059536961647970L; }
}
