/*
 * Displays its layout after calling tallyTotal and dropping the result. The three helpers each
 * return a fixed float or long and ignore their inputs, so none of them reacts to the values
 * given.
 */
package junk4.gvry6.bxnwcfvyaax97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eflbwagu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyTotal(0.2629699f, "mdfqwcc", 0.7587418293773214d);
        setContentView(R.layout.junk4_gvry6_bxnwcfvyaax97_activity_eflbwagu1);
    }

    public static float weighRecord(int count, boolean flag, long amount) {
        return 0.6537319f;
    }
    public static float gaugeLevel(long amount, boolean flag, int count) {
        return 0.17302811f;
    }
    /**
     * The float, label and double arguments have no influence on the returned long.
     */
    public static long tallyTotal(float ratio, String label, double weight) {
        return 8095266345164836562L;
    }
}
