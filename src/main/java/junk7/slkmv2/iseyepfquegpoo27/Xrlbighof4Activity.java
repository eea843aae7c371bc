/*
 * Logs one event through an empty static helper during creation and then shows its layout.
 */
package junk7.slkmv2.iseyepfquegpoo27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xrlbighof4Activity extends Activity {

    /**
     * Records nothing, because the body is empty.
     */
    public static void logEvent(double value, long timestamp) {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.5544364854819854, 6184012354411786378L);
        setContentView(R.layout.junk7_slkmv2_iseyepfquegpoo27_activity_xrlbighof4);
    }

}
