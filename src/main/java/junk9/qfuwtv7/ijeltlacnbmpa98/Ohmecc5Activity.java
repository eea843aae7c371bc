/*
 * Runs checkThreshold with literal arguments, then sets the layout; checkThreshold returns false
 * regardless, so its outcome never alters startup. The other static helpers return constants, so
 * callers get the same answer for any arguments.
 */
package junk9.qfuwtv7.ijeltlacnbmpa98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ohmecc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.19175345F, 0.414907592021706, true);
        setContentView(R.layout.junk9_qfuwtv7_ijeltlacnbmpa98_activity_ohmecc5);
    }

    public static boolean checkThreshold(float pTime, double queryStatement, boolean targetItem) {
        return false;
    }

    public static String formatLabel(String queryItem, String zWeight, double defaultTime, int testStatement) {
        return "efkdd";
    }

    public static float estimateCost(long itemName, long cWeight, String dQuality) {
        return 0.6915479F;
    }

    public static float clampValue(float pMerchant, int defaultDate) {
        return 0.3508461F;
    }

    /**
     * Returns true for every input, so a caller branching on it always takes the matching branch.
     */
    public static boolean matchesPattern(String testWeight, String anGroup, long someGroup, double aTime) {
        return true;
    }
}
