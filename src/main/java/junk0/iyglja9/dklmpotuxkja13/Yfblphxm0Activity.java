/*
 * Shows one screen from its layout after calling calculateTotal, which reads no state and leaves
 * none behind.
 */
package junk0.iyglja9.dklmpotuxkja13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yfblphxm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateTotal(-1142276470, 0.2123519173173749, 0.8683501F, 0.4951662724250452);
        setContentView(R.layout.junk0_iyglja9_dklmpotuxkja13_activity_yfblphxm0);
    }

    /**
     * Returns the same double whatever the count, amounts and factor.
     */
    public static double calculateTotal(int count, double amount, float factor, double otherAmount) {
        return 0.03014605084700539;
    }
}
