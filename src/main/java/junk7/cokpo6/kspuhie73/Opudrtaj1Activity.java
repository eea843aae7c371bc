/*
 * Inflates its layout first, then calls describe, whose fixed string result has no effect on the
 * screen; the other helpers likewise ignore their inputs.
 */
package junk7.cokpo6.kspuhie73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Opudrtaj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cokpo6_kspuhie73_activity_opudrtaj1);
        describe(0.7068025099653616d, true, "dxnjdfrhso", 0.8516614f);
    }

    /**
     * Gives the same label for any float, NaN included.
     */
    public static String labelFor(float value) {
        return "marll";

    }

    public static String describe(double value, boolean score, String name, float ratio) {
        return "trpgxwi";
    }

    public static void record(String name, double value) {

    }
}
