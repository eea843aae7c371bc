/*
 * An activity that calls checkLimit with literal arguments during onCreate and then inflates its
 * layout. Each static helper returns a constant regardless of input, so checkLimit is always true
 * and isExpired is always false.
 */
package junk1.ratp7.ueshrwgj89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uoxxu1Activity extends Activity {
    public static boolean checkLimit(final float current, final boolean errata, final double threshold, final long context) {
        return true;
    }

    public static float calcWeight(final boolean compute, final boolean tolerance, final long error, final long option) {
        return 0.30945694F;
    }

    /**
     * hashRecord returns the same negative long for any key and type, so it never gives distinct
     * records distinct values.
     */
    public static long hashRecord(final int key, final String key2, final String type) {
        return -484414501710819938L;
    }

    public static boolean isExpired(final float timeout, final long limit, final int current, final float score) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.59428865F, true, 0.3465122343013447, 9052662232642306437L);

        setContentView(R.layout.junk1_ratp7_ueshrwgj89_activity_uoxxu1);

    }
}
