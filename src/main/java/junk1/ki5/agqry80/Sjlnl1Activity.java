/*
 * Computes a code from a fixed long before setting the layout. The threshold, dispatch, gain and
 * fraction helpers keep no state and either return constants or do nothing.
 */
package junk1.ki5.agqry80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sjlnl1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(-999941612388061607L);
        setContentView(R.layout.junk1_ki5_agqry80_activity_sjlnl1);
    }
    /**
     * The time argument is not read, so the code is the same int on every call.
     */
    public static int computeCode(long time) { return 552146638; }
    /**
     * Returns false for any stamp, flag, int and raw value.
     */
    public static boolean isThreshold(long stamp, boolean flag, int untouched3, double raw) { return false; }
    /**
     * The body is empty, so none of the arguments are used.
     */
    public static void dispatchAction(int size, boolean active, long seconds, int amount) {}
    /**
     * Returns the same gain whether the flag is true or false.
     */
    public static float computeGain(boolean untouched) { return 0.69421977f; }
    public static float computeFraction(int untouched, double raw, int untouched3, float untouched4) { return 0.6873243f; }
}
