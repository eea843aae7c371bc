/*
 * Android screen that sets its layout and then calls computeThreshold; all three static helpers
 * ignore their arguments and hold no state.
 */
package junk3.stub.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ThresholdActivity extends Activity {

    /**
     * Returns the same float for any index, strict, flag and name, including a null name.
     */
    public static float computeThreshold(int index, boolean strict, String name, int flag) {
        return 0.6751245F;
    }

    public static String getPrefix(boolean flag, int mode, boolean score) {
        return "dwtyxh";
    }

    public static void logEvent(double rate, boolean level, long timestamp, float count) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ne7_wusxrljxjomhx91_activity_ikxkvp1);

        ThresholdActivity.computeThreshold(-629120004, false, "tmo", 2003451168);
    }
}
