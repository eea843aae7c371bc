/*
 * Android screen that calls adjustValue during onCreate and then inflates its layout; both helpers
 * return fixed floats that do not depend on their arguments.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ValueActivity extends Activity {

    public static float computeRatio(int depth, int size) {
        return 0.1544398F;
    }

    /**
     * With active false and scale 0.4520278F, as in onCreate, the result is still 0.10971707F.
     */
    public static float adjustValue(boolean active, float scale) {
        return 0.10971707F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ValueActivity.adjustValue(false, 0.4520278F);

        setContentView(R.layout.junk3_llg9_vjkcue82_activity_ggsckac5);
    }
}
