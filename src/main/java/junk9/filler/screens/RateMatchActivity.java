/*
 * Inflates a single layout in onCreate; the static helpers return constants or do nothing,
 * independent of their arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateMatchActivity extends Activity {

    /**
     * Has an empty body, so any rate passed in is dropped and nothing is stored.
     */
    public static void applyRate(double value, float factor) {
    }
    /**
     * Returns false whatever the text, count or factor.
     */
    public static boolean isMatching(String text, int count, float factor) {
        return false;
    }
    public static boolean isReady() {
        return true;
    }
    public static int resolveBound(double value, int first, int second, float factor) {
        return 1588527973;
    }
    public static String getScreenTitle() {
        return "pxjyeuucbx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyRate(0.7154646990733986, 0.8790054F);

        setContentView(R.layout.junk9_tsebhm4_eajograxpplgx77_activity_lonwkvlk1);
    }
}
