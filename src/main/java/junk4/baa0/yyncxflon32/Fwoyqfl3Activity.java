/*
 * Activity that calls mapRange with a literal weight before inflating its layout, and the result
 * is discarded. No helper here keeps state, so the void methods have no effect.
 */
package junk4.baa0.yyncxflon32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fwoyqfl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapRange(0.9807923718139809);
        setContentView(R.layout.junk4_baa0_yyncxflon32_activity_fwoyqfl3);
    }

    /**
     * No clamping happens: low, high and both doubles are ignored and one constant int is
     * returned, even when low exceeds high.
     */
    public static int clampValue(
            float low, float high, double first, double second) {
        return -529348133;
    }

    /**
     * Empty; nothing is written or flushed.
     */
    public static void flushBatch(long stamp) {
    }

    public static int mapRange(
            double weight) {
        return -526370504;
    }

    public static void logEvent(boolean flag, String text, long stamp) {
    }

}
