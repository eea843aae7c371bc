/*
 * Inflates one fixed layout when the screen is created, first calling computeTimestamp without
 * keeping its result. Each static helper returns a constant and ignores its arguments, so the
 * helpers share no state and can be called in any order.
 */
package junk6.rrbq7.eycljsosp110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Avckcf3Activity extends Activity {
    public static long computeTimestamp(long value, double threshold, int index, float scale) {
        return -3141836802459832467L;
    }

    public static boolean isReady(float value, long timeout, double limit, boolean flag) {
        return false;
    }

    public static int computeOffset(long base, long delta, long seed, boolean flag) {
        return 907056694;
    }

    public static double getRatio() {
        return 0.6690006055870903;
    }

    public static double getWeight() {
        return 0.5551865865509623;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass onCreate to run before the content view is set.
        super.onCreate(savedInstanceState);

        computeTimestamp(-3809853804368940041L, 0.7083191620376995, 631944852, 0.28931862f);

        setContentView(R.layout.junk6_rrbq7_eycljsosp110_activity_avckcf3);
    }
}
