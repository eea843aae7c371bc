/*
 * An Activity whose onCreate calls a delay helper, discards the value, then sets its layout. Every
 * static helper ignores its arguments and returns a fixed constant or, for reset, does nothing.
 */
package junk1.wwerpk5.eaklpvdcvqwx103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Khcpnw3Activity extends Activity {
    public static long computeDelay(long base, int count) {
        // The result is negative for every base and count, including a count of zero.
        return -130986535911755866L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(7924173927886125288L, 1290668982);
        setContentView(R.layout.junk1_wwerpk5_eaklpvdcvqwx103_activity_khcpnw3);
    }

    public static void reset() {

    }

    public static long computeOffset(double value, boolean negative, String label) {
        return -7619019922666362293L;
    }

    public static double computeRatio(float x, boolean flag, float y) {
        return 0.1196158569364647;
    }
}
