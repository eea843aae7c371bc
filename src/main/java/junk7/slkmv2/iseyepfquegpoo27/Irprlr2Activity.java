/*
 * Shows its layout and then samples a level for a negative channel. The recording helper has an
 * empty body.
 */
package junk7.slkmv2.iseyepfquegpoo27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Irprlr2Activity extends Activity {

    /**
     * A negative channel is accepted because the channel is never checked, and the returned level
     * is fixed.
     */
    public static float sampleLevel(int channel) {
        return 0.7335291f;
    }

    public static void recordSample(double value, boolean valid, int channel) {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_slkmv2_iseyepfquegpoo27_activity_irprlr2);
        sampleLevel(-243872060);
    }

}
