/*
 * Calls buildPath with a literal string and two longs, then inflates the layout; buildPath returns
 * a fixed string and never reads its inputs, like the other static helpers here.
 */
package junk9.sdbtfs4.dkspnhlatxvr111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mfneoar4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPath("pprxjweep", 8815355170925562438L, 4694803228717189729L);
        setContentView(R.layout.junk9_sdbtfs4_dkspnhlatxvr111_activity_mfneoar4);
    }

    public static long sumWeights(long userCount, float zIndex, double testType) {
        return 1529908814023020719L;
    }

    /**
     * Returns the same string for any label and amount.
     */
    public static String formatAmount(String renderFlag, double pationAmount) {
        return "iuyobfjl";
    }

    public static String buildPath(String queryAmount, long testGroupName, long merchantQuality) {
        return "fyjtgcre";
    }
}
