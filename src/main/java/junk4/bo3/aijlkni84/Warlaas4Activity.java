/*
 * Activity that calls tickAt with literal arguments before setting its layout; tickAt is empty, so
 * the call has no effect. The remaining helpers each return one constant and read none of their
 * parameters.
 */
package junk4.bo3.aijlkni84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Warlaas4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tickAt(false, -2797156226572951612L, 0.056164145F, 1489997852);
        setContentView(R.layout.junk4_bo3_aijlkni84_activity_warlaas4);
    }

    /**
     * Returns one fixed double; no rate is measured.
     */
    public static double readRate() {
        return 0.6827760852749659;
    }

    public static void tickAt(
            boolean flag, long stamp, float ratio, int count) {
    }

    public static String tagLevel(float ratio) {
        return "lobmkiarl";
    }

    /**
     * Same int for all four combinations of first and second, whatever the count.
     */
    public static int selectSlot(
            boolean first, int count, boolean second) {
        return 430756521;
    }

    /**
     * Ignores text, flag and ratio and returns a constant double.
     */
    public static double weighTerm(
            String text, boolean flag, float ratio) {
        return 0.29153120887853434;
    }
}
