/*
 * Calls sampleDuration for a fixed long that is not kept, then sets the layout; each static helper
 * returns one constant, ignores any arguments and shares no state.
 */
package junk9.qfuwtv7.ijeltlacnbmpa98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Axdntkmx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleDuration();
        setContentView(R.layout.junk9_qfuwtv7_ijeltlacnbmpa98_activity_axdntkmx2);
    }

    public static double computeShare(String sampleGroupName) {
        return 0.5377037418332147;
    }

    /**
     * The result does not depend on the four inputs.
     */
    public static long accumulateTotal(boolean merchantItem, double userThread, int userDate, double bIndex) {
        return -2134231048230002650L;
    }

    public static long sampleDuration() {
        return -5886066754910347713L;
    }
}
