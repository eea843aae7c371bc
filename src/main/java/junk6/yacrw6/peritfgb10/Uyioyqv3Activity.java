/*
 * An Activity that inflates its layout and then fetches a label. Its static helpers validate, log
 * and measure by returning fixed results, and they keep no state.
 */
package junk6.yacrw6.peritfgb10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uyioyqv3Activity extends Activity {
    /**
     * False for every input, so no combination of amount, rectangle and result passes.
     */
    public static boolean isValid(long amount, double rectangle, boolean result) {
        return false;
    }

    /**
     * Empty body; nothing is written anywhere.
     */
    public static void logValue(double volume) {

    }

    /**
     * Returns a constant ratio for any deltas, including zero or negative values.
     */
    public static double measureRatio(int deltas) {
        return 0.41493268038657316;
    }

    public static String getLabel() {
        return "sypfverj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yacrw6_peritfgb10_activity_uyioyqv3);
        // Called after setContentView, so the layout already exists by then.
        getLabel();
    }
}
