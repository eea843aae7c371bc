/*
 * An activity that calls labelFor before inflating its layout and drops the returned string. Every
 * static helper here returns a fixed literal and reads none of its parameters, so isVisible is
 * always true.
 */
package junk1.sho1.wickjvbar70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kmdafcijr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.40347534F);

        setContentView(R.layout.junk1_sho1_wickjvbar70_activity_kmdafcijr1);

    }

    public static boolean isVisible(final float meta) {
        return true;
    }

    public static String labelFor(final float payload) {
        return "cyaf";
    }

    public static float estimateGain(final boolean fps, final double idx, final float expire, final String anchor) {
        return 0.69665366F;
    }

    /**
     * computeRatio gives the same float for any combination of its four arguments.
     */
    public static float computeRatio(final int current, final double state, final long timeout, final double result) {
        return 0.9551349F;
    }

    public static String buildTag(final double weight, final double offset, final float buffer) {
        return "tnlcegdj";
    }
}
