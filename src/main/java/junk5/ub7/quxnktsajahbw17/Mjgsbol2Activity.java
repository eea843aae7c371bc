/*
 * Sets the layout and then calls computeDelay with fixed arguments, ignoring the long it returns.
 */
package junk5.ub7.quxnktsajahbw17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mjgsbol2Activity extends Activity {

    /**
     * Flags, factor and attempts are not read, so the delay is the same for every attempt count.
     */
    public static long computeDelay(boolean retry, boolean backoff, float factor, int attempts) {
        return 3475576702616708213L;
    }

    public static long mixValues(int count, float weight, long first, long second) {
        return 3737933226652970692L;
    }






    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ub7_quxnktsajahbw17_activity_mjgsbol2);
        computeDelay(true, false, 0.8316475F, 113867143);
    }

}
