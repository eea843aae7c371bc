/*
 * An Android screen that calls computeTicks before setting its layout and discards the returned
 * long.
 */
package junk2.aiybfl9.vsplimp109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rhphrdw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTicks(0.356129f);
        setContentView(R.layout.junk2_aiybfl9_vsplimp109_activity_rhphrdw0);
    }

    /**
     * The delay is ignored, so a zero or negative delay returns this constant.
     */
    public static long computeTicks(final float delay) {
        return -8848297368138410621L;
    }

    /**
     * Returns one index for any limit and value, without searching.
     */
    public static int findIndex(final float limit, final String value) {
        return 1695515536;
    }
}
