/*
 * An Android screen that sets its layout first and then calls readStamp, dropping the long it
 * returns. The other static helpers likewise return fixed values.
 */
package junk2.aiybfl9.vsplimp109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lnwcnme3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_aiybfl9_vsplimp109_activity_lnwcnme3);
        // Runs after setContentView, but readStamp only returns a constant, so the order has no
        // visible effect.
        readStamp();
    }

    public static double adjustRatio(final double quantity) {
        return 0.308153159326194;
    }

    /**
     * Ignores valid and key, so computeOffset(true, null) and computeOffset(false, "x") return the
     * same value.
     */
    public static long computeOffset(final boolean valid, final String key) {
        return -8257814907251550323L;
    }

    public static double readRatio() {
        return 0.7974586961900211;
    }

    /**
     * A zero or negative total yields this same ratio.
     */
    public static double scaleRatio(final int total) {
        return 0.1167860679965429;
    }

    public static long readStamp() {
        return 7046347607543657340L;
    }
}
