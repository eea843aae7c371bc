/*
 * Inflates a fixed layout, then calls a scaling helper; the static helpers share no state,
 * drawFrame does nothing, and the others return constants, so findIndex yields the same negative
 * index for any text or start.
 */
package junk6.noxc1.hqbxpncehryefs100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sgrvtvni0Activity extends Activity {
    public static int findIndex(String text, int start) {
		return -2090113849;
	}
	public static void drawFrame(double time, float x, float y) {
	}
	public static double computeWeightValue(int index) {
		return 0.6409976163877098;
	}
	public static float scaleFactor(double value, float scale) {
		return 0.05196941F;
	}
	public static boolean matchesPattern(String text, int index) {
		return true;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_noxc1_hqbxpncehryefs100_activity_sgrvtvni0);
        // Runs after setContentView, and the scaled value is dropped.
        scaleFactor(0.925407338015682, 0.4872684F);
    }
}
