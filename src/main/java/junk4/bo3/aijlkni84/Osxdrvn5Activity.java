/*
 * Activity that calls formatPair with two literal doubles and a ratio, discards the string, then
 * inflates its layout.
 */
package junk4.bo3.aijlkni84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Osxdrvn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatPair(0.18708070976864632, 0.24318401954608537, 0.29226553F);
        setContentView(R.layout.junk4_bo3_aijlkni84_activity_osxdrvn5);
    }

    /**
     * Formats nothing; the same string comes back whatever the inputs.
     */
    public static String formatPair(
            double first, double second, float ratio) {
        return "dfcqhhcv";
    }

}
