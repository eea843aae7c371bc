/*
 * Screen that calls hashPayload with fixed values before inflating its layout; both static helpers
 * return constants.
 */
package junk9.lhefg1.laufmw3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Niqab4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        hashPayload(0.90431494F, 0.9545338F, -8409307418298245818L,
          "nvlhyhwkrd");

        setContentView(R.layout.junk9_lhefg1_laufmw3_activity_niqab4);
    }
    /**
     * Same long for any score.
     */
    public static long deriveSeed(long score) {
        return -1247092626832338392L;
    }
    /**
     * No hashing is done: every input, null referenceId included, yields -1309018640.
     */
    public static int hashPayload(float score, float threshold, long limit, String referenceId) {
        return -1309018640;
    }

}
