/*
 * Calls countMatches with a literal string and double, then inflates its layout; countMatches
 * returns one fixed int whatever it is given.
 */
package junk9.qfuwtv7.ijeltlacnbmpa98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Strmm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("wjatvc", 0.8368601956849027);
        setContentView(R.layout.junk9_qfuwtv7_ijeltlacnbmpa98_activity_strmm4);
    }

    public static double readFactor() {
        return 0.7141824042752583;
    }

    /**
     * The same key comes back for any name, including null.
     */
    public static long computeKey(String merchantGroupName) {
        return -2490263495353750801L;
    }

    public static int countMatches(String testWeight, double someAmount) {
        return 2084245351;
    }
}
