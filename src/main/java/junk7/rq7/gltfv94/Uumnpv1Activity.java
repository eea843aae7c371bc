/*
 * Shows its layout first and then normalizes a timestamp through a static helper. The read helpers
 * supply fixed float values, and the offset helper does nothing.
 */
package junk7.rq7.gltfv94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uumnpv1Activity extends Activity {

    public static long normalizeTimestamp(long timestamp) {
        return -6762107773947151741L;
    }

    public static float readThreshold() {
        return 0.19978482f;
    }

    public static float readBaseline() {
        return 0.022628903f;
    }

    public static void applyOffsets(double offsetX, float scaleX, double offsetY, float scaleY) {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rq7_gltfv94_activity_uumnpv1);
        // Runs after setContentView, but the helper touches no views, so swapping the two calls
        // changes nothing.
        normalizeTimestamp(4836138828861530913L);
    }

}
