/*
 * Calls scaleValue, then shows its layout on creation; both static helpers return constants
 * whatever they are passed.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScaleActivity extends Activity {
    public static long getTimestamp(int seed) {
        return -712238026585155761L;
    }

    public static double scaleValue(String text, double value) {
        return 0.5889028398667713d;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);

        // scaleValue gives the same double for any text and value, and the result is dropped.
        scaleValue("jwilokmxlj", 0.08398268377367668d);


        setContentView(R.layout.junk9_xo5_fsgoxv65_activity_ckhwff5);
    }
}
