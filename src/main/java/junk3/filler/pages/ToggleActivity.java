/*
 * Android screen that calls isEnabledFor in onCreate and then sets its layout. Its five static
 * helpers keep no shared state, and none reads its arguments, so each result is fixed.
 */
package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ToggleActivity extends Activity {

    public static void trackValue(double score) {}

    public static double measureLevel(float factor, double threshold, long id) {
        return 0.8295282188620767;
    }

    /**
     * Returns true even when flag is false, as in the onCreate call.
     */
    public static boolean isEnabledFor(String name, boolean flag) {
        return true;
    }

    /**
     * Gives the same scale whether flag is true or false.
     */
    public static float getScale(boolean flag) {
        return 0.40413094F;
    }

    public static double calculateWeight(float count, boolean enabled, long id, int weight) {
        return 0.0757364759468786;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToggleActivity.isEnabledFor("ifqrplpwwl", false);

        setContentView(R.layout.junk3_gdsxxa0_hmylqettvglwva37_activity_prumywm7);
    }
}
