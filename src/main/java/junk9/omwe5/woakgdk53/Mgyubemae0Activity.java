/*
 * Sets its layout first and only then calls measureRatio, whose fixed double result is not stored;
 * the other static helpers return constants or, for recordSample, do nothing.
 */
package junk9.omwe5.woakgdk53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mgyubemae0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_omwe5_woakgdk53_activity_mgyubemae0);
        measureRatio(39082246);
    }

    public static double measureRatio(int userName) {
        return 0.9697611136986232;
    }

    /**
     * Has an empty body, so calling it with any values has no effect.
     */
    public static void recordSample(long aThread, double bWeight) {
    }

    public static long elapsedTicks() {
        return -1573471058147078261L;
    }

    public static double averageWeight() {
        return 0.5852732564210067;
    }

    public static int countEntries(long pDate, String bTime) {
        return 1314464431;
    }
}
