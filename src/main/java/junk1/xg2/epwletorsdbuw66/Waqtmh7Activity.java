/*
 * An Activity that calls computeRate with fixed arguments and ignores the result before setting
 * its layout. isAllowed is false for every input, and computeRate and getMultiplier return
 * constant doubles, so neither flag nor strict changes any outcome.
 */
package junk1.xg2.epwletorsdbuw66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Waqtmh7Activity extends Activity {
    public static boolean isAllowed(String name, double value, float limit, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.21581760262981453, 0.93850386f, false, false);
        setContentView(R.layout.junk1_xg2_epwletorsdbuw66_activity_waqtmh7);
    }

    public static double computeRate(double base, float ratio, boolean flag, boolean strict) {
        return 0.5443456091782722;
    }

    public static double getMultiplier(double value) {
        return 0.7769506119606139;
    }
}
