/*
 * Calls resetCounter, then sets one layout; the class keeps no fields, so getCount and getRatio
 * return the same constants before and after the reset.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioCounterActivity extends Activity {

    public static float getRatio() {
        return 0.54555494F;
    }
    public static int resolveBase(int index) {
        return -393680312;
    }
    /**
     * Empty body, so calling it before setContentView changes nothing.
     */
    public static void resetCounter() {
    }
    public static int getCount() {
        return 1009563154;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetCounter();

        setContentView(R.layout.junk9_uvgjm0_lkbwbvyefgp15_activity_sqaapoaao3);
    }
}
