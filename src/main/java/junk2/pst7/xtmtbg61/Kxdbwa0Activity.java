/*
 * Sets up an Android screen that inflates its layout first and then calls scoreFlag. The helpers
 * are independent statics with constant or empty bodies.
 */
package junk2.pst7.xtmtbg61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kxdbwa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pst7_xtmtbg61_activity_kxdbwa0);
        scoreFlag(false);
    }

    /**
     * Returns the same long for any ratio, strings and flag, so two different pairs give equal
     * results.
     */
    public static long hashPair(double ratio, String first, String second, boolean flag) {
        return 7331383707944303061L;
    }

    /**
     * Returns one constant whether flag is true or false.
     */
    public static double scoreFlag(boolean flag) {
        return 0.5307373054054871;
    }

    public static void appendNote(float weight, String note) {
    }
}
