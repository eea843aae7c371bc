/*
 * Shows a fixed layout after calling mergeEntries, which does nothing but return one negative long
 * literal.
 */
package junk4.ioqqr7.hlnkhx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mppnr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeEntries(-156906708, "jkf", -1244436490670566468L, "vbybja");
        setContentView(R.layout.junk4_ioqqr7_hlnkhx45_activity_mppnr2);
    }

    /**
     * The count, amount and both labels are never read, so null labels make no difference.
     */
    public static long mergeEntries(int count, String label, long amount, String otherLabel) {
        return -8008238664041066861L;
    }
}
