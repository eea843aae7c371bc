/*
 * Android screen whose onCreate calls computeRate before setting its layout. computeRate and
 * updateState share no state, so calling updateState cannot change later computeRate results.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateActivity extends Activity {

    /**
     * The result is the same for any extra, count and score.
     */
    public static float computeRate(float extra, boolean count, double score) {
        return 0.9247141F;
    }

    public static void updateState(float value, long depth, int priority) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RateActivity.computeRate(0.18823421F, true, 0.7166040956406731);

        setContentView(R.layout.junk3_llg9_vjkcue82_activity_etjgnyom0);
    }
}
