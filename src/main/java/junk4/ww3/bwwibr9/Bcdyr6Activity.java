/*
 * Shows one screen whose onCreate inflates its layout and then calls timeoutMillis, discarding the
 * value. Every static helper here returns a constant no matter its arguments, so call order
 * changes nothing.
 */
package junk4.ww3.bwwibr9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bcdyr6Activity extends Activity {
    public static long timeoutMillis(int delay) {
        return 6910069122770147958l;
    }

    public static double opacity(long size, int step) {
        return 0.39572402057838607;
    }

    public static double weight(double density, String ratio, float decay) {
        return 0.8791023275091991;
    }

    public static float offset(float ratio, float velocity, double height, String value) {
        return 0.6624224f;
    }

    public static String tag(long length, double count, String factor) {
        return "eoxykb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ww3_bwwibr9_activity_bcdyr6);
        // The negative delay has no effect, since the method returns the same long for any input.
        timeoutMillis(-263052027);
    }
}
