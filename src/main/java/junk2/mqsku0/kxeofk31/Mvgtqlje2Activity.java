/*
 * Sets up an Android screen that calls formatLabel with literal arguments during onCreate and then
 * inflates its layout. readWeight is not called here.
 */
package junk2.mqsku0.kxeofk31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mvgtqlje2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("tilxixdhkt", -2012796394041193330L, 0.056241453f);
        setContentView(R.layout.junk2_mqsku0_kxeofk31_activity_mvgtqlje2);
    }

    /**
     * Ignores name, id and weight and returns the same literal, so a null name gives that same
     * result.
     */
    public static String formatLabel(String name, long id, float weight) {
        return "cjudamftkk";
    }

    public static double readWeight() {
        return 0.0621148364835904;
    }
}
