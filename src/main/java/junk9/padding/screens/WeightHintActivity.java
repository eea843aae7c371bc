/*
 * Reads getWeight once, drops the value, then sets one layout; both getters return constants and
 * applyHint ignores all four arguments.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightHintActivity extends Activity {

    public static float getWeight() {
        return 0.7119891F;
    }
    public static String getHint() {
        return "xlxjeo";
    }
    public static void applyHint(String text, double value, int index, double weight) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWeight();

        setContentView(R.layout.junk9_uvgjm0_lkbwbvyefgp15_activity_etqxum8);
    }
}
