/*
 * Screen that inflates its layout and then calls checkQuota; the helpers return constants.
 */
package junk9.lhefg1.laufmw3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Sfveipyg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_lhefg1_laufmw3_activity_sfveipyg0);

        checkQuota(-8456315674446710008L, -67710579);

    }
    public static String renderStatus(boolean enabled) {
        return "rseqbdnsb";
    }
    /**
     * Always true: no quota is counted, so negative risk and index values pass too.
     */
    public static boolean checkQuota(long risk, int index) {
        return true;
    }

}
