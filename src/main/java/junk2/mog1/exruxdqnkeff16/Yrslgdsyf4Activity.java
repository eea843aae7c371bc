/*
 * Displays one screen from its layout resource, first calling getMultiplier and dropping its
 * double; scoreText is not called here.
 */
package junk2.mog1.exruxdqnkeff16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yrslgdsyf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier(true);
        setContentView(R.layout.junk2_mog1_exruxdqnkeff16_activity_yrslgdsyf4);
    }

    /**
     * Same double for either flag.
     */
    public static double getMultiplier(boolean flag) {
        return 0.8241625645466928;
    }

    /**
     * Scores nothing: one fixed float for any two strings and flag.
     */
    public static float scoreText(String first, String second, boolean flag) {
        return 0.03366965F;
    }

}
