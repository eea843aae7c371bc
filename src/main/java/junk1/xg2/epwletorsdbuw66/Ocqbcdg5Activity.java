/*
 * An Activity that queries isActive, ignores the answer and sets its layout. isActive returns
 * false even when force is true, refresh does nothing, and computeMix returns one fixed double for
 * any seed and ratio.
 */
package junk1.xg2.epwletorsdbuw66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ocqbcdg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(false);
        setContentView(R.layout.junk1_xg2_epwletorsdbuw66_activity_ocqbcdg5);
    }

    public static boolean isActive(boolean force) {
        return false;
    }

    public static void refresh() {

    }

    public static double computeMix(long seed, float ratio) {
        return 0.034240472792688825;
    }
}
