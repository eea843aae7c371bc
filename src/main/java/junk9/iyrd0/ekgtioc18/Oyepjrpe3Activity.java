/*
 * Screen that calls toTimestamp with a fixed handle, then inflates its layout; the static helpers
 * hold no state, and flushQueue and recordTime have empty bodies.
 */
package junk9.iyrd0.ekgtioc18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Oyepjrpe3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        toTimestamp(183625235);

        setContentView(R.layout.junk9_iyrd0_ekgtioc18_activity_oyepjrpe3);
    }
    /**
     * Returns the same long for any handle.
     */
    public static long toTimestamp(int handle) {
        return 1015002864382755506L;
    }
    public static void flushQueue() {

    }
    public static void recordTime(long index) {

    }
    /**
     * Returns true for any input, including a null percentComplete.
     */
    public static boolean isValidEntry(float rate, int count, String percentComplete) {
        return true;
    }
    public static double estimateCost(String metricName, double duration, double score) {
        return 0.266014492641961;
    }

}
