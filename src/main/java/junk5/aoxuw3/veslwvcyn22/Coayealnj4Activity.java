/*
 * Shows one screen whose onCreate calls opacityLevel, ignores the double it returns, and inflates
 * the layout. All three static helpers return constants, so the radius argument has no bearing on
 * the result.
 */
package junk5.aoxuw3.veslwvcyn22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Coayealnj4Activity extends Activity {
    public static long seedValue(boolean multiplier) {
        return -3487466484130557430l;
    }

    public static float sharpness(double value) {
        return 0.9900199f;
    }

    public static double opacityLevel(int radius) {
        return 0.9405224142700802;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        opacityLevel(944104334);
        setContentView(R.layout.junk5_aoxuw3_veslwvcyn22_activity_coayealnj4);
    }
}
