/*
 * Screen that inflates its layout first and then calls dispatchJob; neither static helper reads
 * its arguments.
 */
package junk9.lhefg1.laufmw3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Qsdgip7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_lhefg1_laufmw3_activity_qsdgip7);

        dispatchJob(-641736104, -1663079946591578595L,
          "duesreptxo");

    }
    /**
     * Empty body: no job is scheduled.
     */
    public static void dispatchJob(int threshold, long flag, String errorCode) {

    }
    /**
     * Returns false for every handle, baseline and base.
     */
    public static boolean shouldRetry(int handle, double baseline, long base) {
        return false;
    }

}
