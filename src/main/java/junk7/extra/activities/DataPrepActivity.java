/*
 * Android screen that calls a static hook and then inflates its layout; each helper returns a
 * constant.
 */
package junk7.extra.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DataPrepActivity extends Activity {

    public static void prepareData() {}

    public static int getMaxItems() {
        return 1970967330;
    }

    public static boolean matchesFilter(int index, float weight, int threshold, String mode) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareData has an empty body, so no data is prepared before the layout loads.
        prepareData();
        setContentView(R.layout.junk7_yii8_mvwnhmyxem29_activity_dhnxll0);
    }
}
