/*
 * Displays a fixed layout when created. buildTag and sizeOf return constants whatever they are
 * given.
 */
package junk9.njphj2.rpavrwlwjk52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ufvqrdvr6Activity extends Activity {

    public static String buildTag(long stamp, int count, float input) {
        return "wlqrth";
    }

    public static int sizeOf(double score) {
        return 1097955161;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_njphj2_rpavrwlwjk52_activity_ufvqrdvr6);
        // buildTag reads no state and returns a fixed string, so running it after setContentView
        // changes nothing.
        buildTag(3307994341481325812L, -546570632, 0.19517225f);
    }
}
