/*
 * Starts by calling a static helper whose float result is not stored, then inflates its own
 * layout; neither helper reads its arguments or keeps any state.
 */
package junk9.omwe5.woakgdk53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kfabxyxyi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.2816663169260125, 0.44801813F, -193992831, -284868844190141080L);
        setContentView(R.layout.junk9_omwe5_woakgdk53_activity_kfabxyxyi2);
    }

    /**
     * Returns the same int for any input; onCreate does not call it.
     */
    public static int rollBonus(int ghostCount, boolean ids, long infoSize, float aDate) {
        return -803605332;
    }

    public static float scaleFactor(double aStep, float fileId, int queryName, long pThread) {
        return 0.29656303F;
    }
}
