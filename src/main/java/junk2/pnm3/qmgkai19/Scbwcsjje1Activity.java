/*
 * Sets up an Android screen that calls selectIndex with literals during onCreate and then inflates
 * its layout. isActive is a separate constant check.
 */
package junk2.pnm3.qmgkai19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Scbwcsjje1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(true, 372597076, -956177977527797239L);
        setContentView(R.layout.junk2_pnm3_qmgkai19_activity_scbwcsjje1);
    }

    /**
     * Returns true unconditionally.
     */
    public static boolean isActive() {
        return true;
    }

    /**
     * The returned index is fixed and is not bounded by, or derived from, the index argument.
     */
    public static int selectIndex(boolean flag, int index, long stamp) {
        return 1643314242;
    }
}
