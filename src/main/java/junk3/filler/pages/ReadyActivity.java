/*
 * Android screen whose onCreate queries isReady and then inflates its layout; both static helpers
 * return constants without touching any shared state.
 */
package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ReadyActivity extends Activity {

    /**
     * Reports true for any timeout, whether it is zero, negative or NaN.
     */
    public static boolean isReady(double timeout) {
        return true;
    }

    public static long computeOffset(long weight, double scale) {
        return 3059549675101098093L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ReadyActivity.isReady(0.8498851600784142);

        setContentView(R.layout.junk3_gdsxxa0_hmylqettvglwva37_activity_vqihbg6);
    }
}
