/*
 * onCreate calls estimateRatio with two true flags and a score, ignores the constant double it
 * returns, then inflates the layout.
 */
package junk3.wjmixu0.jessbbyk54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Swmjmxxcr7Activity extends Activity {
    /**
     * Empty body: no overlay is touched for any flag or score.
     */
    public static void updateOverlay(boolean flag, float score) {
    }

    public static int selectSlot(double value, double threshold, double offset) {
        return -429840646;
    }

    public static double estimateRatio(boolean flag, float score, boolean enabled) {
        return 0.9769312664013892d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRatio(true, 0.5486356f, true);
        setContentView(R.layout.junk3_wjmixu0_jessbbyk54_activity_swmjmxxcr7);
    }
}
