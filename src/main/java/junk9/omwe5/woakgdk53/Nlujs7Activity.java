/*
 * Calls parseRate with a fixed string before setting the layout; parseRate and the other static
 * helpers ignore their arguments and return constants, so the call leaves no trace.
 */
package junk9.omwe5.woakgdk53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nlujs7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRate("jgvsepuosy");
        setContentView(R.layout.junk9_omwe5_woakgdk53_activity_nlujs7);
    }

    public static float adjustGain(float queryQuantity, long querySize, boolean customData, String sampleEndTime) {
        return 0.117435515F;
    }

    public static long pickToken() {
        return 1981362071527195880L;
    }

    public static float parseRate(String anItem) {
        return 0.33897108F;
    }

    /**
     * Returns false for every input, including a null string.
     */
    public static boolean checkAvailable(String cItem, float sampleId, int testData, int queryId) {
        return false;
    }
}
