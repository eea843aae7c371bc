/*
 * Screen whose onCreate calls formatLabel before inflating its layout; formatLabel returns one
 * fixed string.
 */
package junk9.iyrd0.ekgtioc18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Lcahvwd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        formatLabel("vndeih", false);

        setContentView(R.layout.junk9_iyrd0_ekgtioc18_activity_lcahvwd4);
    }
    /**
     * Ignores both arguments, so a null label gives the same string.
     */
    public static String formatLabel(String label, boolean active) {
        return "utykxtv";
    }

}
