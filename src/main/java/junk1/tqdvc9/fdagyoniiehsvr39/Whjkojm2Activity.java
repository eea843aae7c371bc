/*
 * An activity that calls scaleValue and ignores its result before inflating its layout.
 * scaleValue, makeNonce, computeYield and formatAmount all return fixed literals without reading
 * their parameters.
 */
package junk1.tqdvc9.fdagyoniiehsvr39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Whjkojm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.3118026046747082);

        setContentView(R.layout.junk1_tqdvc9_fdagyoniiehsvr39_activity_whjkojm2);

    }

    /**
     * makeNonce returns the same long on every call, so its results are never distinct from one
     * call to the next.
     */
    public static long makeNonce(final float phase, final double x, final int minutes, final boolean target) {
        return 2921546036535325815L;
    }

    public static double computeYield(final double value, final String limit, final String error) {
        return 0.665241985836295;
    }

    public static String formatAmount(final String id, final double targetAngle) {
        return "vrhl";
    }

    public static double scaleValue(final double score) {
        return 0.280914232364218;
    }
}
