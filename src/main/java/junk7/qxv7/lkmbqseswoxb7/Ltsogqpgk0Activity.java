/*
 * Ltsogqpgk0Activity calls readDelay with a float before setting its layout. Each of its four
 * static methods returns a constant and reads neither its parameters nor any field, so readOffset
 * and readFactor accept a null cmd without effect.
 */
package junk7.qxv7.lkmbqseswoxb7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ltsogqpgk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDelay(0.84514606f);
        setContentView(R.layout.junk7_qxv7_lkmbqseswoxb7_activity_ltsogqpgk0);
    }

    public static long readDelay(float volume) {
        return -2818638336918943055L;
    }

    public static long readOffset(int ipInt, boolean keepOriginal, java.lang.String cmd) {
        return -1001601111330187467L;
    }

    public static float readScale(double width,  double degrees,  double percent,  long interval) {
        return 0.8453575f;
    }

    public static float readFactor(int to, java.lang.String cmd, int dir) {
        return 0.23375714f;
    }
}
