/*
 * Opens a screen from one layout resource, then calls a static helper that returns a fixed number,
 * and onCreate discards that result.
 */
package junk4.nd9.hwjngf101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Grmqx8Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_nd9_hwjngf101_activity_grmqx8);
		computeTimeout(false);
	}



	public static long computeTimeout(boolean isEnabled) {
		return 8856641154536779110l;
	}


	/**
	 * Returns true for any bounds, even when min is greater than max.
	 */
	public static boolean isWithinRange(boolean isEnclosed, float min, float max) {
		return true;
	}
}
