/*
 * Sets its layout on creation and then calls getRatio; each static helper returns a fixed number
 * and ignores any arguments, and the class keeps no fields.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {
    public static float getRatio() {
        return 0.8527891f;
    }

    public RatioActivity() { }
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xo5_fsgoxv65_activity_ogsqbxxb3);
        // Runs after setContentView, so the view already exists when it is called; the returned
        // value is dropped.
        getRatio();
    }
    public static float getWeight(long time, int count) {
        return 0.860559f;
    }
    public static long getDuration(int count, double factor) {
        return -6318944931706247238L;
    }
    public static double blendValues(double first, double second) {
        return 0.14715824461550397d;
    }
}
