/*
 * Screen that calls makeTag with fixed arguments before inflating its layout; every static helper
 * ignores its inputs and returns a constant.
 */
package junk9.kdrrdy7.smimhfh64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Noxwkion5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        makeTag(329269754, 0.35171748958583793,
          "chnxuptane");

        setContentView(R.layout.junk9_kdrrdy7_smimhfh64_activity_noxwkion5);
    }
    public static long sumCounts(long score, double factor, double message,
 String metricName) {

        return 2354883739653228530L;
    }
    /**
     * Returns "hoc" for any offset, base and label, so callers cannot tell inputs apart by the
     * tag.
     */
    public static String makeTag(int offset, double base, String label) {
        return "hoc";
    }
    public static boolean isReady() {
        return true;
    }
    public static double weighValue(double base, String label) {
        return 0.23143662827078393;
    }

}
