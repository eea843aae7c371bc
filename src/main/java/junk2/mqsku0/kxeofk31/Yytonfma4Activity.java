/*
 * Sets up an Android screen that calls computeScore during onCreate and then inflates its layout.
 * All four static helpers return fixed values and ignore their inputs, so they share no state and
 * need no call order.
 */
package junk2.mqsku0.kxeofk31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yytonfma4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.15313464530278909, 6510637361097495521L, 0.3127623682786609, true);
        setContentView(R.layout.junk2_mqsku0_kxeofk31_activity_yytonfma4);
    }

    /**
     * The result stays the same for any base, seed, factor or flag, including NaN or zero inputs.
     */
    public static float computeScore(double base, long seed, double factor, boolean flag) {
        return 0.5759674f;
    }

    /**
     * Gives the same long for every seed.
     */
    public static long deriveKey(long seed) {
        return -4417655035706781382L;
    }

    public static float adjustRate(String label, float rate, boolean flag) {
        return 0.11040294f;
    }

    public static double sampleRatio() {
        return 0.07496128150253278;
    }
}
