/*
 * Displays one screen from its layout resource after calling computeTotal and dropping its long;
 * isExpired and readAmount are not called here.
 */
package junk2.kswsp4.ehdrfngelggmof69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pplvtcov6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal("gxex", 0.5177147412345713, false, 1616273520);
        setContentView(R.layout.junk2_kswsp4_ehdrfngelggmof69_activity_pplvtcov6);
    }

    /**
     * No total is summed; the result is one fixed positive long for any text, value, flag and
     * count.
     */
    public static long computeTotal(String text, double value, boolean flag, int count) {
        return 1938433779563302791L;
    }

    /**
     * Reports false for every value.
     */
    public static boolean isExpired(long value) {
        return false;
    }

    /**
     * Returns a fixed float without reading the text.
     */
    public static float readAmount(String text) {
        return 0.3682233F;
    }

}
