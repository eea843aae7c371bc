/*
 * An Activity that inflates its layout resource when it is created. Its two static helpers each
 * return a constant without reading their arguments.
 */
package junk6.yacrw6.peritfgb10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ecrcrykt6Activity extends Activity {
    /**
     * Ignores all four parameters and returns one fixed int, so every combination of inputs gives
     * the same result.
     */
    public static int computeCode(String rodeo, long radical, boolean project, boolean fahrenheit) {
        return 1864479615;
    }

    /**
     * Reports false for every amount, including negative values and NaN.
     */
    public static boolean isBelowThreshold(float amount) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Android throws if an Activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yacrw6_peritfgb10_activity_ecrcrykt6);
    }
}
