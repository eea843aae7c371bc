/*
 * Sets the layout first and then calls defaultWeight, dropping its result, so the call can't
 * change what is shown. The other helpers return constants without reading their arguments.
 */
package junk5.ub7.quxnktsajahbw17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fjget1Activity extends Activity {

    public static int countTokens(double weight, int limit, String text) {
        return 2071473239;
    }

    public static String buildCode(int prefix, int length, float factor, int suffix) {
        return "cejpseope";
    }

    /**
     * Key, rounds and salt are ignored, so a null key gives the same result as any other key.
     */
    public static long hashSeed(String key, int rounds, double salt) {
        return -4669798529530578207L;
    }

    public static float toRatio(double value) {
        return 0.9985653F;
    }

    public static double defaultWeight() {
        return 0.43705169521539833;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ub7_quxnktsajahbw17_activity_fjget1);
        defaultWeight();
    }

}
