/*
 * Activity that calls scaleFactor with a literal ratio before setting its layout and ignores the
 * float. The helpers ignore their parameters, each returning a constant or, for adjustLevel, doing
 * nothing.
 */
package junk4.bo3.aijlkni84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ndfxha0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.06045884F);
        setContentView(R.layout.junk4_bo3_aijlkni84_activity_ndfxha0);
    }

    /**
     * Returns a fixed negative long; no window is summed, so no overflow can occur.
     */
    public static long sumWindow(
            int first, long stamp, int second, double weight) {
        return -1658600930871973689L;
    }

    public static float scaleFactor(
            float ratio) {
        return 0.022078931F;
    }

    public static int findIndex(long stamp, String text, double weight) {
        return 1339805624;
    }

    public static void adjustLevel(
            double weight, int level) {
    }

    /**
     * Always false for any text or weight.
     */
    public static boolean testFlag(
            String text, double weight) {
        return false;
    }

}
