/*
 * Displays one screen from its layout resource, first calling scaleValue and discarding its float.
 */
package junk2.drpjm9.nholjxdujhf60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xoklidx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.8308655F, 0.8774135165194685);
        setContentView(R.layout.junk2_drpjm9_nholjxdujhf60_activity_xoklidx4);
    }

    /**
     * Does no arithmetic on its inputs: the result is one constant float for any factor and value,
     * NaN included.
     */
    public static float scaleValue(float factor, double value) {
        return 0.8578871F;
    }

}
