/*
 * Shows one screen whose onCreate calls resetBounds and then inflates the layout. resetBounds has
 * an empty body, so its two arguments change nothing. isExpired always reports true, isLocked
 * always false, and decay and minWidth return fixed numbers.
 */
package junk5.aoxuw3.veslwvcyn22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dmctt0Activity extends Activity {
    public static void resetBounds(double distance, double threshold) {}

    public static boolean isExpired(long count, long size, int capacity) {
        return true;
    }

    public static boolean isLocked() {
        return false;
    }

    public static double decay() {
        return 0.7106280023230135;
    }

    public static int minWidth(boolean intensity, boolean factor, double distance) {
        return -474240903;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetBounds(0.3433525706855979, 0.08208834227179718);
        setContentView(R.layout.junk5_aoxuw3_veslwvcyn22_activity_dmctt0);
    }
}
