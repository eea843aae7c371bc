/*
 * An activity that inflates its layout and then calls readThreshold, ignoring the float it
 * returns. The other static helpers return fixed literals, except updateGeometry, which has an
 * empty body.
 */
package junk1.ratp7.ueshrwgj89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pdbck0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ratp7_ueshrwgj89_activity_pdbck0);

        // This runs after setContentView, but it reads no view state.
        readThreshold();
    }

    public static double readChoice() {
        return 0.2442357580976371;
    }

    public static String getTitleText() {
        return "xhcoh";
    }

    public static void updateGeometry(final int input, final long input2, final float current, final float curve) {
    }

    public static float readThreshold() {
        return 0.011890173F;
    }
}
