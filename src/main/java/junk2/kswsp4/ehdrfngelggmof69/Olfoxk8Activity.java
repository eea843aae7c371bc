/*
 * Displays one screen from its layout resource after calling measureDistance and ignoring the
 * double.
 */
package junk2.kswsp4.ehdrfngelggmof69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Olfoxk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance("iwykj");
        setContentView(R.layout.junk2_kswsp4_ehdrfngelggmof69_activity_olfoxk8);
    }

    /**
     * The text is not read; every string, null or empty, yields the same double just below 1.
     */
    public static double measureDistance(String text) {
        return 0.9979549225880455;
    }

}
