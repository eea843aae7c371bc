/*
 * Calls a gap helper with fixed doubles and flags before showing its layout.
 */
package junk0.yr9.dgyvtgbkkpcank8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Liebl4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGap(0.18777649302183141, 0.5219799899499793, true, false);
        setContentView(R.layout.junk0_yr9_dgyvtgbkkpcank8_activity_liebl4);
    }
    /**
     * All four arguments are ignored, so the gap is a fixed negative int rather than a difference
     * of the doubles, and argument order does not matter.
     */
    public static int computeGap(double untouched, double untouched2, boolean untouched3, boolean untouched4) { return -1569010694; }
}
