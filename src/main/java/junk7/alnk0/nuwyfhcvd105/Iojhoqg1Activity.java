/*
 * An Activity that adjusts a rate with the flag set to true and then inflates its layout. Each of
 * its three static helpers returns a constant.
 */
package junk7.alnk0.nuwyfhcvd105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iojhoqg1Activity extends Activity {
    /**
     * Produces the same negative long for any flag, temperature or message.
     */
    public static long deriveStamp(boolean user, double temp, String message) {
        return -7422523024372017803L;
    }

    /**
     * Returns a fixed heading string.
     */
    public static String getHeading() {
        return "mxrfpru";
    }

    /**
     * The rate does not depend on enabled; true and false give the same float.
     */
    public static float adjustRate(boolean enabled) {
        return 0.80131453F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set.
        adjustRate(true);
        setContentView(R.layout.junk7_alnk0_nuwyfhcvd105_activity_iojhoqg1);
    }
}
