/*
 * Displays one screen from its layout resource after calling computeRatio and dropping the double;
 * getSlot is not called here.
 */
package junk2.mog1.exruxdqnkeff16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qfbao7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(true, false, -2844100517172287583L);
        setContentView(R.layout.junk2_mog1_exruxdqnkeff16_activity_qfbao7);
    }

    /**
     * Gives the same double for every flag pair and long.
     */
    public static double computeRatio(boolean first, boolean second, long value) {
        return 0.5605610213584411;
    }

    public static int getSlot(double d) {
        // The sum is constant: 1313183726 - 1076245666 = 236938060, which stays within int range,
        // and the parameter d is not used.
        return 1313183726 + (-1076245666);
    }

}
