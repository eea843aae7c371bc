/*
 * Screen that calls scoreRoute, then inflates its layout.
 */
package junk9.lhefg1.laufmw3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Rakledm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        scoreRoute(1822002007, "hrs");

        setContentView(R.layout.junk9_lhefg1_laufmw3_activity_rakledm6);
    }
    /**
     * Ignores message and mode; returns 0.72451395F even for a null mode.
     */
    public static float scoreRoute(int message, String mode) {
        return 0.72451395F;
    }
    /**
     * Reads no state and returns true on every call.
     */
    public static boolean isOnline() {
        return true;
    }

}
