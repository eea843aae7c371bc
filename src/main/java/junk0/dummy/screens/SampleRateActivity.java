/*
 * Shows a fixed layout after calling sampleRate and discarding its value.
 */
package junk0.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SampleRateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(true);
        setContentView(R.layout.junk0_irfoiu1_jhywj74_activity_owwucneew1);
    }

    /**
     * The flag is ignored, so true and false give the same constant.
     */
    public static double sampleRate(boolean flag) {
        return 0.7993189406356271;
    }
}
