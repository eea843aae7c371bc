/*
 * Shows a single screen: onCreate runs the platform setup, calls label once and drops its result,
 * then inflates the layout. Each static helper returns one fixed value whatever it is passed, and
 * none keeps state.
 */
package junk4.ww3.bwwibr9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bbwlafg0Activity extends Activity {
    public static float readBrightness() {
        return 0.6988259f;
    }

    public static double scaleFactor(boolean condition, double limit) {
        return 0.21877460299827378;
    }

    public static String label(boolean condition, float weight, int index, float factor) {
        return "jxilokrd";
    }

    public static long hashSeed(int length, String type, long random) {
        return -7179171274510399272l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label(true, 0.4072569f, 611669398, 0.5111465f);
        setContentView(R.layout.junk4_ww3_bwwibr9_activity_bbwlafg0);
    }
}
