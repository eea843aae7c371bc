/*
 * Opens a screen from one layout resource, then calls computeRate and discards its fixed result.
 * Because the call comes after setContentView, the layout is already set when it runs.
 */
package junk4.pnyijb0.cuuuqcervq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xgdksxt5Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_pnyijb0_cuuuqcervq58_activity_xgdksxt5);
		computeRate(0.9945197846133612, "fsw", 843684566, false);
	}
	
	
	public static float scaleAmount(double amount, float scale) {
		return 0.22260410f;
	}


	public static float computeRate(double factor, String pattern, int count, boolean isEnclosed) {
		return 0.47358680f;
	}


	public static void clearBuffer(int amount) {
	}


	/**
	 * Returns false for any id, factor, level and rate.
	 */
	public static boolean checkLimit(long id, double factor, float level, float rate) {
		return false;
	}


	public static float getWeightFactor(int amount, long id, boolean flag, int factor) {
		return 0.73102635f;
	}

}
