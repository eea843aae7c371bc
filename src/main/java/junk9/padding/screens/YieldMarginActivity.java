/*
 * Only sets one layout on creation; computeYield and computeMargin return fixed doubles for any
 * input, and onCreate calls neither.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class YieldMarginActivity extends Activity {

    public static double computeYield(long stamp, double value) {
        return 0.12010617379838096;
    }
    /**
     * Null or empty text is accepted here, since no argument is read.
     */
    public static double computeMargin(int index, boolean flag, String text, double value) {
        return 0.20805750970240278;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_uvgjm0_lkbwbvyefgp15_activity_yuxxpq6);
    }
}
