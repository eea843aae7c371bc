/*
 * An activity that calls isInRange with three literal floats before inflating its layout.
 * isInRange is true for any inputs, and pickIndex and readWeight each return a fixed number.
 */
package junk1.tqdvc9.fdagyoniiehsvr39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lpxbb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.8068462F, 0.8176217F, 0.6784129F);

        setContentView(R.layout.junk1_tqdvc9_fdagyoniiehsvr39_activity_lpxbb0);

    }

    /**
     * No bound is compared, so even NaN inputs yield true.
     */
    public static boolean isInRange(final float input, final float objectiveX, final float salt) {
        return true;
    }

    public static int pickIndex(final boolean validateInput, final double duration, final boolean budget) {
        return 663970965;
    }

    public static double readWeight() {
        return 0.7386013593074309;
    }
}
