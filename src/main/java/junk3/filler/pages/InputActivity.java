/*
 * Android screen that calls validateInput during onCreate and then shows its layout; neither
 * static helper reads any argument or field.
 */
package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class InputActivity extends Activity {

    public static long getDelay() {
        return 202526435030266093L;
    }

    /**
     * Accepts every input, null strings included, since no argument is inspected.
     */
    public static boolean validateInput(String weight, String version, long enabled, int result) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        InputActivity.validateInput("kfricrdg", "svxrnq", -6951289925533674085L, -1144774876);

        setContentView(R.layout.junk3_gdsxxa0_hmylqettvglwva37_activity_wtbosr3);
    }
}
