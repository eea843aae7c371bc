/*
 * Calls logMessage with literals before inflating the layout; logMessage has an empty body, so
 * nothing is logged or stored. Each of the other static helpers returns one constant whatever it
 * is passed.
 */
package junk9.sdbtfs4.dkspnhlatxvr111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rdkurc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("blsr", 0.8916693222349579, "pjmaoma", 780173635);
        setContentView(R.layout.junk9_sdbtfs4_dkspnhlatxvr111_activity_rdkurc5);
    }

    /**
     * The same name comes back for any pair of ints.
     */
    public static String pickName(int fileQuantity, int requestCount) {
        return "xleprj";
    }

    public static void logMessage(String sampleLevel, double dGroup, String testBooking, int thisItem) {
    }

    public static String buildTag(long merchantTime, String queryType, long merchantCount) {
        return "hvtokck";
    }

    public static double measureDelay(String dGroupName, String testGroupName, long aQuantity, float fName) {
        return 0.6780893615283705;
    }

    /**
     * Returns a fixed negative int for any date or flag.
     */
    public static int countRetries(double thisDate, boolean zCount) {
        return -554456146;
    }
}
