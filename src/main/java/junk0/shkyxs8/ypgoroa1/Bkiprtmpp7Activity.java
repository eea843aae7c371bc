/*
 * Inflates one layout on creation after calling countItems with fixed arguments. Both static
 * helpers ignore their parameters: countItems always returns one int constant, and isEligible
 * always returns true.
 */
package junk0.shkyxs8.ypgoroa1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bkiprtmpp7Activity extends Activity {

    public static int countItems(int offset, float offset1) { return 525096452; }

    public static boolean isEligible(int count, double ratio, double ratio1) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative offset passes without any check because countItems never reads it.
        countItems(-1019031709, 0.60299903f);
        setContentView(R.layout.junk0_shkyxs8_ypgoroa1_activity_bkiprtmpp7);
    }

}
