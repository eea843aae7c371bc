/*
 * Sets its layout on creation after calling isActive, whose result is ignored. Both status helpers
 * return fixed booleans.
 */
package junk5.ub7.quxnktsajahbw17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Abiwaxfhx7Activity extends Activity {


    /**
     * Returns false on every call, since no state is consulted.
     */
    public static boolean isPaused() {
        return false;
    }


    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk5_ub7_quxnktsajahbw17_activity_abiwaxfhx7);
    }

}
