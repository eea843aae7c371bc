/*
 * An activity that inflates its layout and then calls validateInput with literal arguments.
 * validateInput returns false for any input, and logValue has an empty body.
 */
package junk1.sho1.wickjvbar70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dwptgmt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_sho1_wickjvbar70_activity_dwptgmt0);

        // The false result is not checked.
        validateInput(0.82950974F, "fwky", -320997534);
    }

    public static boolean validateInput(final float bias, final String composite, final int dock) {
        return false;
    }

    public static void logValue(final double input) {
    }
}
