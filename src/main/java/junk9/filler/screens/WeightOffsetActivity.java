/*
 * Only sets one layout when created; the static helpers return fixed values and are not called
 * from onCreate.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightOffsetActivity extends Activity {

    public static double computeWeight(String text, float factor) {
        return 0.3646929637656997;
    }
    /**
     * Returns false for every value, including NaN, so nothing is ever reported as below the
     * threshold.
     */
    public static boolean isBelowThreshold(double value) {
        return false;
    }
    public static float getScaleFactor() {
        return 0.05672151F;
    }
    public static double computeOffset(boolean first, boolean second, float factor) {
        return 0.27993592916974186;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_tsebhm4_eajograxpplgx77_activity_fvfitqdey7);
    }
}
