/*
 * An Activity that computes a gamma value from a name, a time range and a scale, throws it away
 * and sets its layout. The alpha, beta and gamma helpers return fixed floats.
 */
package junk1.xg2.epwletorsdbuw66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ptxit4Activity extends Activity {
    public static float getAlpha(int index) {
        return 0.14970994f;
    }

    public static float getBeta(int index) {
        return 0.10618192f;
    }

    /**
     * end is never checked against start, so any range gives this result.
     */
    public static float computeGamma(String name, long start, long end, float scale) {
        return 0.13423061f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGamma("gjlndnl", -2591222047017266263L, 6149347200593691044L, 0.77399975f);
        setContentView(R.layout.junk1_xg2_epwletorsdbuw66_activity_ptxit4);
    }
}
