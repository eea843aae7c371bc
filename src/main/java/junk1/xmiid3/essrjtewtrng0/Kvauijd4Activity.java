/*
 * An Android screen whose onCreate calls computeSeed, drops its result and then sets its layout.
 * The other static helpers either return fixed values or do nothing.
 */
package junk1.xmiid3.essrjtewtrng0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kvauijd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(0.9450199297247452, -1375608706, 0.43356544f);
        setContentView(R.layout.junk1_xmiid3_essrjtewtrng0_activity_kvauijd4);
    }

    /**
     * Returns the same string for any arguments, null strings included, because none of them is
     * read.
     */
    public static String formatLabel(final String prefix, final String value, final float weight, final String suffix) {
        return "fgapilyuf";
    }

    /**
     * Ignores all three inputs, so computeSeed(0.945..., -1375608706, 0.4335f) and computeSeed(0,
     * 0, 0f) both give 1596540606488416548L.
     */
    public static long computeSeed(final double value, final int offset, final float scale) {
        return 1596540606488416548L;
    }

    public static void applyFlag(final String key, final boolean enabled) {

    }

    public static void applyMetrics(final float weight, final int count, final long duration, final int level) {

    }
}
