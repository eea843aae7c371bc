/*
 * Sets the screen's layout first and only then calls checkVisibility, discarding the result; the
 * static helpers return constants or do nothing regardless of arguments.
 */
package junk7.extra.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class VisibilityActivity extends Activity {

    public static float scaleValue(int bits, long seed) {
        return 0.50771105F;
    }

    /**
     * Returns false for all four combinations of asc and touch.
     */
    public static boolean checkVisibility(boolean asc, boolean touch) {
        return false;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean validateInput(float val, int bits, String func) {
        return true;
    }

    public static void logEvent(String type, double ns, boolean ok, long val) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yii8_mvwnhmyxem29_activity_dbkwr3);
        checkVisibility(true, false);

    }
}
