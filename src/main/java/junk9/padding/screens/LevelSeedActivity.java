/*
 * Sets one layout when created; measureLevel and computeSeed each return a constant for any input,
 * and onCreate calls neither.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LevelSeedActivity extends Activity {

    public static float measureLevel(String text, boolean flag, long stamp) {
        return 0.5898963F;
    }
    public static long computeSeed(float factor) {
        return -8616607511959782030L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_uvgjm0_lkbwbvyefgp15_activity_aioojhgs5);
    }
}
