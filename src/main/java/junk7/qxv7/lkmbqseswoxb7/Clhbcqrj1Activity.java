/*
 * Clhbcqrj1Activity calls readStamp with two floats and then sets its layout. Its static helpers
 * hold no state: doNothing has an empty body, and the others return fixed values whatever their
 * arguments.
 */
package junk7.qxv7.lkmbqseswoxb7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Clhbcqrj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp(0.28409493f, 0.45145863f);
        setContentView(R.layout.junk7_qxv7_lkmbqseswoxb7_activity_clhbcqrj1);
    }

    public static void doNothing( long rowId,  double degrees) {}

    public static int readLevel() {
        return 138688262;
    }

    public static boolean isReady() {
        return true;
    }

    public static long readStamp(float volume, float percentInt) {
        return 2051063019617017019L;
    }
}
