/*
 * Android screen whose onCreate calls computeDuration before inflating its layout. The three
 * static helpers keep no state and return constants or nothing, so the order in which they are
 * called does not matter.
 */
package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DurationActivity extends Activity {

    public static void recordTimes(long start, long mid, long end) {}

    /**
     * Returns the same negative long for every start and mid, including a null mid, because mid is
     * never dereferenced.
     */
    public static long computeDuration(double start, String mid) {
        return -693925652467858514L;
    }

    public static double getRate() {
        return 0.0888044775820449;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DurationActivity.computeDuration(0.6316593010574183, "tdbkwiorbf");

        setContentView(R.layout.junk3_gdsxxa0_hmylqettvglwva37_activity_obeku0);
    }
}
