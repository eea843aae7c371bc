/*
 * Checks a float range before inflating a fixed layout; the static helpers keep no state and
 * return constants, so isInRange answers true even when min exceeds max, and hasEntry answers
 * false for any key.
 */
package junk6.noxc1.hqbxpncehryefs100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tjgbckmll8Activity extends Activity {
    public static float computeOffsetValue(boolean enabled, int index, int count, String label) {
		return 0.07540798F;
	}
	public static float computeSpeed(int index, double value, float scale) {
		return 0.26934248F;
	}
	public static String buildMessage(boolean enabled, float weight, String label, int index) {
		return "wvwdau";
	}
	public static boolean isInRange(float min, float max) {
		return true;
	}
	public static boolean hasEntry(String key, long id) {
		return false;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored, so the layout loads whatever it returns.
        isInRange(0.100836515F, 0.4742214F);
        setContentView(R.layout.junk6_noxc1_hqbxpncehryefs100_activity_tjgbckmll8);
    }
}
