/*
 * Inflates a fixed layout and then averages two flags; both helpers return constants, so
 * computeAverage gives the same double for all four flag combinations.
 */
package junk6.noxc1.hqbxpncehryefs100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vdlegphio5Activity extends Activity {
    public static int getCount() {
		return -723405435;
	}
	public static double computeAverage(boolean first, boolean second) {
		return 0.48973462749259333;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_noxc1_hqbxpncehryefs100_activity_vdlegphio5);
        // The result is discarded after the layout is set.
        computeAverage(false, true);
    }
}
