/*
 * Inflates its layout first and then calls formatLabel, discarding the string; getWeight is not
 * called here.
 */
package junk2.kswsp4.ehdrfngelggmof69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dqvdwx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kswsp4_ehdrfngelggmof69_activity_dqvdwx1);
        formatLabel(4711560234322970142L, 0.7325288F, -584166529, -506404378);
    }

    /**
     * Yields one fixed double for either flag.
     */
    public static double getWeight(boolean flag) {
        return 0.26598773819218036;
    }

    /**
     * No formatting takes place; every long, factor and pair of ints gets the same string back.
     */
    public static String formatLabel(long value, float factor, int first, int second) {
        return "hucgdf";
    }

}
