/*
 * Sets up an Android screen that only runs base setup and inflates its layout. computeRatio is not
 * called from onCreate.
 */
package junk2.pnm3.qmgkai19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rhdnuq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pnm3_qmgkai19_activity_rhdnuq8);
    }

    /**
     * Returns a constant for any count, weight or offset, so a zero count causes no division.
     */
    public static double computeRatio(int count, float weight, int offset) {
        return 0.524169643196343;
    }
}
