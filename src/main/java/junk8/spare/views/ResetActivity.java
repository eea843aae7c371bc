/*
 * Inflates the layout and then calls resetState, an empty method, so nothing is reset; the rate
 * and timestamp helpers return constants.
 */
package junk8.spare.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ResetActivity extends Activity {

    public static void resetState() {}

    public static double computeRate(int mask) {
        return 0.4302517491170822;
    }

    /**
     * value may be null because it is not read.
     */
    public static long getTimestamp(String value, boolean enabled) {
        return 5625121067813552896L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ffi6_ensle43_activity_txnmwvtmn0);
        resetState();
    }
}
