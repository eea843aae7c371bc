/*
 * Calls measureFactor with fixed arguments, drops its result, then sets one layout; every static
 * helper returns a constant or has an empty body, unaffected by input.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FactorDeltaActivity extends Activity {

    public static float measureFactor(long stamp, double value, double weight) {
        return 0.55586964F;
    }
    /**
     * Returns true for both flag values.
     */
    public static boolean isEnabled(boolean flag) {
        return true;
    }
    /**
     * Empty body; the two ints are ignored.
     */
    public static void applyPair(int first, int second) {
    }
    public static String buildToken(boolean flag, long stamp) {
        return "gptau";
    }
    public static double computeDelta(int index, float factor, boolean flag) {
        return 0.8292906562893801;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The float result is discarded, so this line has no effect on what onCreate shows.
        measureFactor(4378778516713509382L, 0.3554286075756331, 0.8514912948477719);

        setContentView(R.layout.junk9_uvgjm0_lkbwbvyefgp15_activity_sbxeimc0);
    }
}
