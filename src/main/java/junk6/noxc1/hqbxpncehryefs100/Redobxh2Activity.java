/*
 * Computes a ratio from fixed inputs, then sets a static layout; both helpers return constants
 * regardless of index, weight or limit.
 */
package junk6.noxc1.hqbxpncehryefs100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Redobxh2Activity extends Activity {
    /**
     * Reports false for every index and limit, so no threshold is ever met.
     */
    public static boolean isThresholdMet(int index, float limit) {
		return false;
	}
	public static float computeRatioValue(boolean enabled, int index, float weight) {
		return 0.06672567F;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatioValue(false, -1211015981, 0.39872265F);
        setContentView(R.layout.junk6_noxc1_hqbxpncehryefs100_activity_redobxh2);
    }
}
