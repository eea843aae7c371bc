/*
 * Calls normalizeValue with a fixed long, drops the constant double it returns, and then sets the
 * layout.
 */
package junk0.shkyxs8.ypgoroa1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xhxbqu2Activity extends Activity {

    public static double normalizeValue(long offset) { return 0.47873616189065316; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument is never read, so any long, even one near Long.MIN_VALUE like this one,
        // gives the same result.
        normalizeValue(-9213782022642210317L);
        setContentView(R.layout.junk0_shkyxs8_ypgoroa1_activity_xhxbqu2);
    }

}
