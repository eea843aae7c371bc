/*
 * Displays one screen from its layout resource, first calling computeDuration and ignoring the
 * long it returns.
 */
package junk2.kswsp4.ehdrfngelggmof69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dsnxnpoo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(0.27679992F, 0.7548942F, false, 0.8231348576746448);
        setContentView(R.layout.junk2_kswsp4_ehdrfngelggmof69_activity_dsnxnpoo0);
    }

    /**
     * Nothing is computed from the two floats, the flag or the double; the result is one fixed
     * positive long.
     */
    public static long computeDuration(float first, float second, boolean flag, double value) {
        return 4258336880909530274L;
    }

}
