/*
 * Sets up an Android screen that checks isExpired with a literal stamp and then inflates its
 * layout. The checks and readers return fixed values, and resetState does nothing, so there is no
 * state to reset.
 */
package junk2.pnm3.qmgkai19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gthheh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-1523508550035371721L);
        setContentView(R.layout.junk2_pnm3_qmgkai19_activity_gthheh6);
    }

    /**
     * Returns false for any stamp.
     */
    public static boolean isExpired(long stamp) {
        return false;
    }

    /**
     * Returns true for every token and stamp, null token included.
     */
    public static boolean checkToken(String token, long stamp) {
        return true;
    }

    /**
     * The count is a constant, not derived from stamp.
     */
    public static int countItems(long stamp) {
        return 253211983;
    }

    public static String readLabel() {
        return "rufxvidw";
    }

    public static void resetState() {
    }
}
