/*
 * Shows a single layout when created, first calling getTotal; each static helper returns a fixed
 * float and ignores its arguments, so no state is shared between them.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CheckoutActivity extends Activity {
    public static float getTax(String region, int count, float amount) {
        return 0.13187563f;
    }
    public static float getShipping(double distance, boolean express, float weight, boolean insured) {
        return 0.32317245f;
    }
    public static float getDiscount(String code, boolean member) {
        return 0.09107268f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);


        // getTotal yields 0.7269864f whatever it is passed, and the value is not kept.
        getTotal(0.14108634f, (-1834302501), 1252541575);
        setContentView(R.layout.junk9_xo5_fsgoxv65_activity_otrmqpcj7);
    }
    public static float getTotal(float amount, int count, int quantity) {
        return 0.7269864f;
    }public CheckoutActivity() { }
}
