/*
 * Screen that calls computeRatio with fixed values, then inflates its layout; each static helper
 * ignores its arguments and returns a constant.
 */
package junk9.lhefg1.laufmw3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Snupr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        computeRatio(-2603560557793209620L, 1452587943,
          -349371007369784329L);

        setContentView(R.layout.junk9_lhefg1_laufmw3_activity_snupr3);
    }
    /**
     * No arithmetic is done on the arguments; every input gives 0.48915132646245474.
     */
    public static double computeRatio(long message, int sessionName, long base) {
        return 0.48915132646245474;
    }
    /**
     * Ignores action and modelName, so a null modelName gives the same string.
     */
    public static String buildLabel(int action, String modelName) {
        return "yor";
    }
    public static float fetchBias(int r, float durationSeconds) {
        return 0.20788431F;
    }

}
