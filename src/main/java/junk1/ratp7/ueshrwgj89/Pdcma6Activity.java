/*
 * An activity whose onCreate passes literal values to prepareQueue and then inflates its layout.
 * The remaining static getters return fixed literals, so isReady is always true and countSteps
 * ignores its argument.
 */
package junk1.ratp7.ueshrwgj89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pdcma6Activity extends Activity {
    public static String getLabelText() {
        return "srlmlmkc";
    }

    public static float readOffset() {
        return 0.8407202F;
    }

    public static void prepareQueue(final float input, final double offset, final long input3, final long input4) {
    }

    public static boolean isReady() {
        return true;
    }

    public static int countSteps(final float job) {
        return 28075734;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareQueue has an empty body, so none of these four values are kept.
        prepareQueue(0.0088559985F, 0.11630574560568874, 1916960094680496099L, 1812038779627791629L);

        setContentView(R.layout.junk1_ratp7_ueshrwgj89_activity_pdcma6);

    }
}
