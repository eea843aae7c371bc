/*
 * Inflates one fixed layout on creation after calling computeWeight without keeping the double it
 * returns. getOffset and computeWeight return constants regardless of input, and flushBuffer has
 * an empty body and touches no state.
 */
package junk6.sipk0.bjqfgkgant87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nawcbugs8Activity extends Activity {
    public static void flushBuffer() {}

    public static double getOffset() {
        return 0.22059492235284472;
    }

    public static double computeWeight(long id, String label, boolean flag, long base) {
        return 0.02587201826665897;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(103824498674960044L, "hwjjrnxvy", true, -2063452187350812616L);

        setContentView(R.layout.junk6_sipk0_bjqfgkgant87_activity_nawcbugs8);
    }
}
