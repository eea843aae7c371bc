/*
 * Android screen that calls buildLabel in onCreate before setting its layout; the five static
 * helpers share no state, and each returns a constant or nothing.
 */
package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {

    public static long getSeed() {
        return 7853683668819369392L;
    }

    public static double computeRatio(boolean enabled, int mode, double offset, long timestamp) {
        return 0.9819081530091122;
    }

    public static void applySettings(boolean strict, int mode) {}

    /**
     * Returns one fixed string for any confidence or threshold, including the negative threshold
     * passed from onCreate.
     */
    public static String buildLabel(double confidence, int threshold) {
        return "mlpgmsfbq";
    }

    /**
     * id is never dereferenced, so a null id still yields the fixed value.
     */
    public static long parseTimestamp(String id, double depth) {
        return -3484644297608717694L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LabelActivity.buildLabel(0.4368625927477242, -463472209);

        setContentView(R.layout.junk3_gdsxxa0_hmylqettvglwva37_activity_kjljio4);
    }
}
