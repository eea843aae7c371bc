package junk8.uehtdi7.appwcnhbyfgg36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tmbkua2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDiscount();
        setContentView(R.layout.junk8_uehtdi7_appwcnhbyfgg36_activity_tmbkua2);
    }

    /**
     * The same long comes back whether includeTax is true or false, and whatever quantity, rate
     * and base hold.
     */
    public static long computeCharge(long quantity, float rate, double base, boolean includeTax) {
        return 6720443775251843525L;
    }

    public static float getDiscount() {
        return 0.14962816F;
    }
}
