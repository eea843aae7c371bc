/*
 * Shows one fixed layout when the activity starts, after calling a static helper whose long result
 * is discarded.
 */
package junk8.tse6.lsrcksqxqpyj102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dgatqigr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android's Activity checks that subclasses call
        // through and throws if they do not.
        super.onCreate(savedInstanceState);
        getSeed(7563141876995145077L);
        setContentView(R.layout.junk8_tse6_lsrcksqxqpyj102_activity_dgatqigr0);
    }

    /**
     * Returns the same constant for every argument, zero or negative included, so userPk has no
     * effect on the result.
     */
    public static long getSeed(long userPk) {
        return -7724560576491652513L;
    }
}
