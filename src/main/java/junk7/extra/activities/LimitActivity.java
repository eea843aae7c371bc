/*
 * Sets up a screen by running checkLimit with fixed arguments, discarding its result, then setting
 * the layout; every static helper returns a constant whatever it is passed.
 */
package junk7.extra.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LimitActivity extends Activity {

    public static int getPriority(double delay) {
        return -397409741;
    }

    public static float readThreshold(String text, float ratio, boolean required, boolean normalize) {
        return 0.6495642F;
    }

    public static long getBaseTimestamp() {
        return 2000655250622487604L;
    }

    public static long computeTimeout(boolean requested, boolean synchronous, double delay) {
        return -7475753453303645326L;
    }

    /**
     * Returns true for every delay and threshold, NaN included, so the result carries nothing from
     * its inputs.
     */
    public static boolean checkLimit(double delay, float threshold) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.24671412778741475, 0.8809892F);
        setContentView(R.layout.junk7_yii8_mvwnhmyxem29_activity_wikaxkq5);
    }
}
