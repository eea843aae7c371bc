/*
 * Runs validateInput before inflating the layout; the check always yields false and its result is
 * not examined, so the layout is set either way.
 */
package junk9.omwe5.woakgdk53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nrssxu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(false, "pxabw", 0.3826744F);
        setContentView(R.layout.junk9_omwe5_woakgdk53_activity_nrssxu1);
    }

    public static boolean validateInput(boolean defaultTime, String cThread, float bAverage) {
        return false;
    }

    public static long mixValues(double aTime, float thisQuality, float bItem) {
        return -2813141248213335676L;
    }

    /**
     * Returns one fixed int; no argument or field feeds it.
     */
    public static int pickIndex() {
        return 1884140495;
    }
}
