/*
 * An Android screen that inflates its layout, then calls computeWeight and ignores the result. The
 * static helpers hold no state.
 */
package junk2.aiybfl9.vsplimp109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rdanhbood5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_aiybfl9_vsplimp109_activity_rdanhbood5);
        computeWeight(-1754921845, "ukovfpydf");
    }

    public static double readAverage() {
        return 0.6245578122514751;
    }

    public static int readCount() {
        return -529192660;
    }

    /**
     * Neither quantity nor value is read, so the negative quantity from onCreate gives the same
     * 0.5097517014696394.
     */
    public static double computeWeight(final int quantity, final String value) {
        return 0.5097517014696394;
    }

    /**
     * Every ratio, NaN included, lands in the same bucket value.
     */
    public static int computeBucket(final double ratio) {
        return 798015476;
    }
}
