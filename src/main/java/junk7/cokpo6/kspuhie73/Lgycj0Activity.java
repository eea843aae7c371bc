/*
 * Inflates one layout; onCreate first calls record, which does nothing with its two ints, and the
 * remaining static helpers return fixed values.
 */
package junk7.cokpo6.kspuhie73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lgycj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        record(-1836062032, -43218571);
        setContentView(R.layout.junk7_cokpo6_kspuhie73_activity_lgycj0);
    }

    /**
     * Always false, since no field backs this flag.
     */
    public static boolean isActive() {
        return false;

    }

    public static double scaleFor(float first, float second, boolean flag) {
        return 0.22510075181259748d;
    }

    public static long defaultId() {
        return 4489631406987845373l;
    }

    public static void record(int first, int second) {

    }
}
