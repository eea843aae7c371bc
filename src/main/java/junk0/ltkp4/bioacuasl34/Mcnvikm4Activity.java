/*
 * Shows one screen from its layout after calling getStepCount; the five static methods return
 * fixed values and never read their arguments, so results do not change between calls.
 */
package junk0.ltkp4.bioacuasl34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mcnvikm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStepCount();
        setContentView(R.layout.junk0_ltkp4_bioacuasl34_activity_mcnvikm4);
    }

    public static String getPageTitle() {
        return "ork";
    }

    /**
     * Returns the same negative int whatever the flag, value, text or count.
     */
    public static int getSlideIndex(boolean flag, long value, String text, int count) {
        return -207077939;
    }

    public static boolean isFinished(boolean flag, boolean otherFlag, long value) {
        return false;
    }

    public static int computeStep(int count, float factor, boolean flag, float otherFactor) {
        return 735605685;
    }

    public static int getStepCount() {
        return 661191419;
    }
}
