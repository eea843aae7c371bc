/*
 * Displays a fixed layout when created. Its static helpers return constants whatever arguments
 * they receive.
 */
package junk9.lldfl9.dayevtutqcpkn2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Opessn5Activity extends Activity {

    public static int adjustLevel(float input, boolean flag, long stamp, float offset) {
        return 543212135;
    }

    public static int countItems(float input, boolean flag, boolean other) {
        return -281639016;
    }

    public static String formatPair(int count, int level) {
        return "vvro";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatPair returns the same string for any pair of ints. This call runs before
        // setContentView but has no effect on it.
        formatPair(215861587, -684623969);
        setContentView(R.layout.junk9_lldfl9_dayevtutqcpkn2_activity_opessn5);
    }
}
