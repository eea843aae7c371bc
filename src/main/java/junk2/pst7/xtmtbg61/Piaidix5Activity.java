/*
 * Sets up an Android screen that calls convertValue on creation and then inflates its layout.
 * prepareView has an empty body.
 */
package junk2.pst7.xtmtbg61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Piaidix5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertValue(0.8771821964605512);
        setContentView(R.layout.junk2_pst7_xtmtbg61_activity_piaidix5);
    }

    /**
     * Returns a fixed float for any value, so NaN or infinity in gives the same result.
     */
    public static float convertValue(double value) {
        return 0.76505315f;
    }

    public static void prepareView() {
    }
}
