/*
 * An activity that calls makeStamp with a literal float, discards the long it returns, and then
 * inflates its layout. The other helpers are constant too: matchPattern is false for any string,
 * and emitEvent has an empty body.
 */
package junk1.sho1.wickjvbar70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rbijgvqe2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeStamp(0.530847F);

        setContentView(R.layout.junk1_sho1_wickjvbar70_activity_rbijgvqe2);

    }

    public static void emitEvent(final double timeout) {
    }

    public static boolean matchPattern(final String stamp) {
        return false;
    }

    public static double mapIndex(final int step) {
        return 0.6582998279752584;
    }

    public static long makeStamp(final float delta) {
        return 7783241425092390209L;
    }
}
