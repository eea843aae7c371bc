/*
 * Sets up an Android screen that calls lookupName with literal arguments during onCreate and then
 * inflates its layout.
 */
package junk2.pst7.xtmtbg61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Besrsi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupName(2115141396, false, "oif");
        setContentView(R.layout.junk2_pst7_xtmtbg61_activity_besrsi4);
    }

    /**
     * Performs no lookup: the result is the same string for any id, flag or tag.
     */
    public static String lookupName(int id, boolean flag, String tag) {
        return "irobx";
    }
}
