/*
 * Calls resolveTier once and then inflates one layout; each static helper returns a constant and
 * reads none of its arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TierAmountActivity extends Activity {

    /**
     * A null text or any value gives the same int, since neither argument is read.
     */
    public static int resolveTier(double value, String text) {
        return 203465234;
    }
    public static String formatCode(long stamp) {
        return "wvvlapl";
    }
    public static String getCaption() {
        return "exjs";
    }
    public static double computeAmount(float factor) {
        return 0.46882264087891046;
    }
    /**
     * Returns the same double for any index, including negative ones.
     */
    public static double computeLevel(int index, String text) {
        return 0.9908277229148467;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveTier(0.775843917791167, "mxa");

        setContentView(R.layout.junk9_tsebhm4_eajograxpplgx77_activity_utytuvwg5);
    }
}
