/*
 * Calls defaultCount, which yields a constant negative int that is not stored, and then sets its
 * layout; the other helpers also return fixed values.
 */
package junk9.sdbtfs4.dkspnhlatxvr111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dlcrovdpe2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultCount();
        setContentView(R.layout.junk9_sdbtfs4_dkspnhlatxvr111_activity_dlcrovdpe2);
    }

    public static int mapBucket(long dItem) {
        return -125803897;
    }

    public static int defaultCount() {
        return -1460627545;
    }

    /**
     * False for any value, including NaN.
     */
    public static boolean isAboveLimit(double zBooking) {
        return false;
    }
}
