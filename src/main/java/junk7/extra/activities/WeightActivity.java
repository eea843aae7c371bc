/*
 * Only inflates a layout in onCreate; the static calculateWeight returns a constant, so label may
 * be null and count may be any value.
 */
package junk7.extra.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightActivity extends Activity {

    public static double calculateWeight(String label, long count) {
        return 0.7403698257455729;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yii8_mvwnhmyxem29_activity_itevrwve6);
    }
}
