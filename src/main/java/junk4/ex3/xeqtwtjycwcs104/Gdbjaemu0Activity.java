/*
 * Shows a screen from a fixed layout resource after first calling resolveFlag and discarding its
 * result. Every static helper here ignores its arguments and returns a literal, so the helpers
 * share no state and the order of calls has no effect on their results.
 */
package junk4.ex3.xeqtwtjycwcs104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gdbjaemu0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run before setContentView, because Android throws if an activity
        // skips the superclass call.
        super.onCreate(savedInstanceState);
        resolveFlag(-2073846413, 0.41773117f, -403215882339941881L, false);
        setContentView(R.layout.junk4_ex3_xeqtwtjycwcs104_activity_gdbjaemu0);
    }

    /**
     * Returns false for any input, including the large negative count passed from onCreate.
     */
    public static boolean resolveFlag(int count, float ratio, long amount, boolean flag) {
        return false;
    }
    public static float scaleRatio(float ratio, boolean flag, String label) {
        return 0.36364037f;
    }
    public static long offsetValue(long amount, float ratio) {
        return -8274619185874205712L;
    }
    public static boolean isReady() {
        return false;
    }
}
