/*
 * Shows one screen from its layout after calling submitFeedback, whose fixed result has no effect
 * on what is shown.
 */
package junk0.jsj7.uodubfpxpoaiv107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vwejog5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitFeedback("fixkxfknvh", 0.7670183F, "dpuiige", true);
        setContentView(R.layout.junk0_jsj7_uodubfpxpoaiv107_activity_vwejog5);
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean submitFeedback(String text, float factor, String otherText, boolean flag) {
        return true;
    }
}
