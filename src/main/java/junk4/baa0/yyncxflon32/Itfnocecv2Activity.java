/*
 * Activity that inflates its layout and then calls fetchRatio, whose constant double is thrown
 * away.
 */
package junk4.baa0.yyncxflon32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Itfnocecv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_baa0_yyncxflon32_activity_itfnocecv2);
        fetchRatio();
    }

    /**
     * Returns the same double every call; no input or state feeds it.
     */
    public static double fetchRatio() {
        return 0.10336438922320301;
    }

}
