/*
 * Sets a layout in onCreate and afterwards calls computeRatio, whose fixed result is not kept; the
 * other helpers likewise return constants or do nothing.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StampRatioActivity extends Activity {

    public static long computeStamp(boolean flag) {
        return -7352965749656370069L;
    }
    /**
     * Has an empty body; the class holds no static fields for it to clear.
     */
    public static void resetState() {
    }
    public static String buildLabel(float factor, boolean flag, long stamp) {
        return "mxumwl";
    }
    public static double computeRatio(double value, float factor, boolean flag, double weight) {
        return 0.19182239169513748;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_tsebhm4_eajograxpplgx77_activity_nihcvmdmv2);
        // Runs after setContentView; since its result is discarded, swapping the order would not
        // change what is shown.
        computeRatio(0.9982768333571904, 0.2968759F, true, 0.7547763620051072);
    }
}
