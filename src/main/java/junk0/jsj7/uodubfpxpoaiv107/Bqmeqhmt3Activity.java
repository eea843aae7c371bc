/*
 * Shows one screen from its layout after calling getShippingCost; each of the four static getters
 * returns a constant, so their results never depend on one another or on input.
 */
package junk0.jsj7.uodubfpxpoaiv107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bqmeqhmt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getShippingCost(0.06675196F, "icme");
        setContentView(R.layout.junk0_jsj7_uodubfpxpoaiv107_activity_bqmeqhmt3);
    }

    public static float getUnitPrice(String text) {
        return 0.7307874F;
    }

    public static float getDiscount() {
        return 0.3335703F;
    }

    public static double getShippingCost(float factor, String text) {
        return 0.3082457446709834;
    }

    /**
     * Returns the same double for any amount and text.
     */
    public static double getTaxRate(double amount, String text) {
        return 0.35064423105813514;
    }
}
