/*
 * Computes an average from a fixed name and weight before showing the layout.
 */
package junk0.yr9.dgyvtgbkkpcank8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wbjmnbrd3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage("bqrq", 0.5648614f);
        setContentView(R.layout.junk0_yr9_dgyvtgbkkpcank8_activity_wbjmnbrd3);
    }
    /**
     * Returns a fixed double without reading name or weight, so no averaging or division by zero
     * takes place.
     */
    public static double computeAverage(String name, float weight) { return 0.16124903942493585; }
}
