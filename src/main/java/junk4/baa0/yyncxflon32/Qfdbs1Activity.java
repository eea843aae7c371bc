/*
 * Activity that calls acceptsInput with a literal count and ratio, ignores the boolean, then sets
 * its layout; the three helpers each return a constant.
 */
package junk4.baa0.yyncxflon32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qfdbs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptsInput(1562933917, 0.474141F);
        setContentView(R.layout.junk4_baa0_yyncxflon32_activity_qfdbs1);
    }

    /**
     * Returns one long for every weight and ratio; nothing time-based is read.
     */
    public static long timestampAt(
            double weight, float ratio) {
        return 2210435077740948229L;
    }

    public static String labelFor(
            int count, String text) {
        return "ynfqmylvpe";
    }

    /**
     * Always true, so any count or ratio, even NaN, is accepted.
     */
    public static boolean acceptsInput(int count, float ratio) {
        return true;
    }

}
