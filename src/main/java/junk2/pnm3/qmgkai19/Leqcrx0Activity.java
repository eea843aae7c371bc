/*
 * Sets up an Android screen that calls isReady on creation and then inflates its layout. The
 * remaining static helpers either return a constant or have empty bodies.
 */
package junk2.pnm3.qmgkai19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Leqcrx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk2_pnm3_qmgkai19_activity_leqcrx0);
    }

    /**
     * Always returns true, so any caller branching on it takes the ready path.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Empty body; none of the four arguments is stored.
     */
    public static void recordEvent(double value, boolean flag, double ratio, String tag) {
    }

    public static void flushBuffer(double value) {
    }

    /**
     * Returns one literal without using first or second.
     */
    public static String joinNames(String first, String second) {
        return "jchouucp";
    }
}
