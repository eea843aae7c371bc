/*
 * An Android screen that calls isRefundable with fixed arguments, ignores the answer and then
 * inflates its layout. Two helpers have empty bodies and the rest return constants.
 */
package junk1.xwcn0.ucuffcvk57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sfrybviff6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRefundable(-346023066, true);
        setContentView(R.layout.junk1_xwcn0_ucuffcvk57_activity_sfrybviff6);
    }

    /**
     * Returns false even when allow is true, as in the call from onCreate.
     */
    public static boolean isRefundable(final int level, final boolean allow) {
        return false;
    }

    public static void notifyUser(final String name, final int limit, final float quantity) {

    }

    public static void plotPoints(final double offset, final double level, final boolean ready, final double weight) {

    }

    /**
     * Returns one float for all eight combinations of the three flags and for any seed.
     */
    public static float readWeight(final long seed, final boolean active, final boolean enabled, final boolean urgent) {
        return 0.94865495f;
    }

    /**
     * Not taken from a clock: each call returns the same negative long.
     */
    public static long readTimestamp() {
        return -3611051940111500181L;
    }
}
