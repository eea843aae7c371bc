/*
 * Calls computeHold with literal flags and numbers, drops the long it returns, and then inflates
 * the layout; each static reader and builder returns a constant.
 */
package junk8.spare.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HoldActivity extends Activity {

    /**
     * payload is never dereferenced, so null is accepted.
     */
    public static float readWeight(boolean tag, String payload, boolean urgent) {
        return 0.43174475F;
    }

    public static long computeHold(boolean enabled, boolean touch, double count, float max) {
        return 2750126761419576427L;
    }

    public static float readOffset(boolean append, double min, long mask, String label) {
        return 0.5173323F;
    }

    /**
     * Returns true for every int label, including zero and negative values.
     */
    public static boolean isAllowed(int label) {
        return true;
    }

    public static String buildTag(double seed, long shift, float interval, double base) {
        return "cfwafooly";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHold(true, true, 0.3021069649205681, 0.7228646F);
        setContentView(R.layout.junk8_ffi6_ensle43_activity_ayuyslnqi4);
    }
}
