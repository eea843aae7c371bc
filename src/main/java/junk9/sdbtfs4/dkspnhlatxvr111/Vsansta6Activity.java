/*
 * Calls isEnabledFlag, which always returns false and whose result is not examined, before setting
 * the layout; the remaining static helpers each return a fixed long or int.
 */
package junk9.sdbtfs4.dkspnhlatxvr111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vsansta6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFlag();
        setContentView(R.layout.junk9_sdbtfs4_dkspnhlatxvr111_activity_vsansta6);
    }

    public static int mapLevel(long anItem, double queryTime) {
        return 1521755250;
    }

    public static boolean isEnabledFlag() {
        return false;
    }

    public static long readStamp() {
        return -3945893026440958732L;
    }

    /**
     * Returns the same long whatever the date string and the three flags are.
     */
    public static long calcSpan(String fileDate, boolean anAmount, boolean merchantQuantity, boolean sampleCount) {
        return -2482463572886461289L;
    }

    public static long pickValue(int testAmount, boolean testLevel) {
        return 6538136671359152306L;
    }
}
