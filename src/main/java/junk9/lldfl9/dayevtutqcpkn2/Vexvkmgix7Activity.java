/*
 * Displays a fixed layout when created. Each static helper ignores its inputs and returns a
 * constant, so the labels, rates, stamps and ratios obtained here never vary between calls.
 */
package junk9.lldfl9.dayevtutqcpkn2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vexvkmgix7Activity extends Activity {

    public static String labelFor(float input) {
        return "aplyykug";
    }

    public static float baseRate() {
        return 0.8760597f;
    }

    public static long baseStamp() {
        return -807636190401688176L;
    }

    public static double ratioOf(String label, long stamp, int level, double weight) {
        return 0.09340353754463715;
    }

    public static String tagFor(boolean flag, boolean other, float input, boolean third) {
        return "okae";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tagFor returns one string for any flags, so calling it before the layout is set changes
        // nothing.
        tagFor(true, false, 0.17103255f, true);
        setContentView(R.layout.junk9_lldfl9_dayevtutqcpkn2_activity_vexvkmgix7);
    }
}
