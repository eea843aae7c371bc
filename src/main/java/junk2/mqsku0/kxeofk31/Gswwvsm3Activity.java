/*
 * Sets up an Android screen: onCreate runs the base setup, calls encodeSeed with fixed literals
 * and then inflates this screen's layout. Each static helper here returns a constant or does
 * nothing, whatever its arguments.
 */
package junk2.mqsku0.kxeofk31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gswwvsm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity setup must run before the layout is set.
        super.onCreate(savedInstanceState);
        // encodeSeed's result is not kept, so this call has no effect on what the screen shows.
        encodeSeed(0.5604437f, 0.026735184254074174, 761799451402678538L);
        setContentView(R.layout.junk2_mqsku0_kxeofk31_activity_gswwvsm3);
    }

    /**
     * Returns the same long for any weight, ratio and seed.
     */
    public static long encodeSeed(float weight, double ratio, long seed) {
        return 3049167277176329624L;
    }

    public static double readRatio(long timestamp, String label, boolean enabled, boolean verbose) {
        return 0.14835988713367498;
    }

    public static void logMessage(String message) {
    }

    public static long hashCounter(int count, float weight) {
        return 8539662804660961861L;
    }
}
