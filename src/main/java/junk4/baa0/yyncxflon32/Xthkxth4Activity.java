/*
 * Activity that calls buildToken with literal flags, ratio and stamp, drops the string, then shows
 * its layout.
 */
package junk4.baa0.yyncxflon32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xthkxth4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(true, 0.3881368F, true, 5258363634896161624L);
        setContentView(R.layout.junk4_baa0_yyncxflon32_activity_xthkxth4);
    }

    /**
     * Builds nothing from its inputs; the same string is returned for every combination of the two
     * flags.
     */
    public static String buildToken(
            boolean first, float ratio, boolean second, long stamp) {
        return "fcvchm";
    }

    /**
     * Returns one long for any weight.
     */
    public static long measureDelay(double weight) {
        return 2782177227204420139L;
    }
}
