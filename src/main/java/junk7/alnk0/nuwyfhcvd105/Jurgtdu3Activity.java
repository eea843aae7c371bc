/*
 * An Activity that inflates its layout and then estimates a load from fixed arguments. Its static
 * helpers return constants and keep no state between calls.
 */
package junk7.alnk0.nuwyfhcvd105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jurgtdu3Activity extends Activity {
    /**
     * The token is a fixed negative long for any threshold or locale, including a null locale.
     */
    public static long readToken(int threshold, String locale) {
        return -1736132590080036287L;
    }

    /**
     * The load stays the same for any number and amount.
     */
    public static double estimateLoad(long number, double amount) {
        return 0.6769356601717326;
    }

    /**
     * False for every combination of the three arguments.
     */
    public static boolean checkWindow(long localeLong, int id, long number1) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_alnk0_nuwyfhcvd105_activity_jurgtdu3);
        // This happens after setContentView, so the layout is already in place when it runs.
        estimateLoad(6492170515906142770L, 0.7614352836934699);
    }
}
