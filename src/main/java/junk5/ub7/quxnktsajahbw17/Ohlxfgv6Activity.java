/*
 * onCreate calls combineKeys with fixed keys and shift, drops the result, then sets the layout.
 * The other helpers also return constants without reading their inputs.
 */
package junk5.ub7.quxnktsajahbw17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ohlxfgv6Activity extends Activity {


    public static double weighEntry(float weight, String name, double value) {
        return 0.16201867391847946;
    }

    public static float scoreBias(boolean positive, float bias, boolean clamped) {
        return 0.15157336F;
    }

    /**
     * Returns the same int whatever maxLevel is, so the result can be larger than maxLevel.
     */
    public static int pickLevel(float threshold, boolean strict, int maxLevel) {
        return 1254366501;
    }


    /**
     * Shift is never applied, so an out-of-range shift raises no error.
     */
    public static long combineKeys(long firstKey, long secondKey, int shift) {
        return -5028256538122134945L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineKeys(-4307692153656798049L, -3553620398862251127L, 78345032);
        setContentView(R.layout.junk5_ub7_quxnktsajahbw17_activity_ohlxfgv6);
    }

}
