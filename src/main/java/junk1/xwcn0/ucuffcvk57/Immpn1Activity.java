/*
 * An Android screen that calls estimateTax once, discards the double it returns and then inflates
 * its layout.
 */
package junk1.xwcn0.ucuffcvk57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Immpn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateTax(1192109820, 4885655374921165900L);
        setContentView(R.layout.junk1_xwcn0_ucuffcvk57_activity_immpn1);
    }

    /**
     * Neither amount nor factor affects the result, so large inputs such as those in onCreate
     * cannot overflow here.
     */
    public static double estimateTax(final int amount, final long factor) {
        return 0.12648966829270314;
    }

    /**
     * Returns one float for every total.
     */
    public static float readFee(final long total) {
        return 0.4311356f;
    }
}
