/*
 * Sets one layout on creation after a sumSamples call whose result is discarded; countRecords is
 * not called here.
 */
package junk0.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SamplesActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumSamples(0.14741743599369628, -3276997227175758803L);
        setContentView(R.layout.junk0_irfoiu1_jhywj74_activity_lqxro7);
    }

    /**
     * Neither argument affects the result.
     */
    public static long sumSamples(double factor, long seed) {
        return -4822220023177505095L;
    }

    /**
     * Returns the same constant for any strings, round count and scale, including zero or negative
     * rounds.
     */
    public static long countRecords(String prefix, String suffix, int rounds, double scale) {
        return 4410584813992792955L;
    }
}
