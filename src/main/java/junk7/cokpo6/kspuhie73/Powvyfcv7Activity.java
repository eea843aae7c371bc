/*
 * Shows one screen from its layout; onCreate first calls accepts, which is true for any input, and
 * the other static helpers return constants that do not depend on one another.
 */
package junk7.cokpo6.kspuhie73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Powvyfcv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accepts(true, "rcby", true, "tuxwk");
        setContentView(R.layout.junk7_cokpo6_kspuhie73_activity_powvyfcv7);
    }

    public static long idForValue(double value) {
        return -7718953497382317964l;
    }

    public static long idFor(boolean first, String name, boolean second) {
        return -2009937202809304028l;
    }

    public static float defaultRatio() {
        return 0.242885f;
    }

    public static boolean accepts(boolean first, String name, boolean second, String extra) {
        return true;
    }

    /**
     * Returns false even for an id produced by idFor or idForValue.
     */
    public static boolean isValid(long id, float ratio) {
        return false;

    }
}
