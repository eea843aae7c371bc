/*
 * Builds a tag from fixed arguments, discards it, then sets one layout; buildTag returns a
 * constant and applyMode has an empty body.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TagModeActivity extends Activity {

    public static String buildTag(double value, int first, int second, double weight) {
        return "ngxveqrsx";
    }
    /**
     * Any mode value, in or out of range, is accepted and ignored.
     */
    public static void applyMode(int mode) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTag(0.040192388841220006, -1659460183, 65004410, 0.5087249615831064);

        setContentView(R.layout.junk9_uvgjm0_lkbwbvyefgp15_activity_decldvk4);
    }
}
