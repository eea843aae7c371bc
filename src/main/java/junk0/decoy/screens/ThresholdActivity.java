/*
 * Sets a fixed layout on creation, then calls toTimestamp and drops its result; the other three
 * helpers are not called in this class.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fqp6_xfnww95_activity_qglhfu0);
        toTimestamp(426808187);
    }

    public static boolean isAllowed(String name, boolean flag) {
        return true;
    }

    public static double getThreshold() {
        return 0.7475234406713165;
    }

    /**
     * Empty body, so no state changes for any score or flag.
     */
    public static void notifyUpdate(double score, boolean flag) {
    }

    /**
     * The int argument is not used; the long constant is returned as it is.
     */
    public static long toTimestamp(int raw) {
        return 5488037074251476959L;
    }
}
