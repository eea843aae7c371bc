/*
 * An Activity that reads getThreshold, ignores the value and sets its layout. The static helpers
 * share no state and each returns one constant whatever it is passed, so isEnabled is false for
 * every name.
 */
package junk1.wwerpk5.eaklpvdcvqwx103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ugfcqaw5Activity extends Activity {
    public static double getThreshold() {
        return 0.7545859068079381;
    }

    public static int getBufferSize(float scale, double factor) {
        return 55316852;
    }

    public static boolean isEnabled(String name) {
        return false;
    }

    /**
     * Any seed, strict flag or label gives this same negative long.
     */
    public static long computeChecksum(long seed, boolean strict, String label) {
        return -2283237425062460805L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk1_wwerpk5_eaklpvdcvqwx103_activity_ugfcqaw5);
    }

    public static long getSeed() {
        return 8342762697116310490L;
    }
}
