/*
 * Screen that calls quantize before inflating its layout; the static helpers return constants or,
 * for logMetrics, do nothing.
 */
package junk9.iyrd0.ekgtioc18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Vmyjcc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        quantize(0.5834743748683344);

        setContentView(R.layout.junk9_iyrd0_ekgtioc18_activity_vmyjcc1);
    }
    public static long createHandle(float duration, boolean strict) {
        return -8724224512801772640L;
    }
    /**
     * No rounding happens: duration is ignored and 536477415 comes back for every input, NaN
     * included.
     */
    public static int quantize(double duration) {
        return 536477415;
    }
    public static double readRatio() {
        return 0.297228410760773;
    }
    public static void logMetrics(long index, double score, long limit) {

    }

}
