/*
 * Opens a screen from one layout resource after calling computeWeight, whose fixed result is
 * discarded; computeFactor is not called from onCreate.
 */
package junk4.pnyijb0.cuuuqcervq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hecnecmv6Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(805725260, -5033527241112581402l, 2895853453217974709l);
		setContentView(R.layout.junk4_pnyijb0_cuuuqcervq58_activity_hecnecmv6);
	}

	public static double computeFactor(float scale) {
		return 0.45618639651804826;
	}

	/**
	 * Returns the same double for any amount, level or flag.
	 */
	public static double computeWeight(int amount, long level, long flag) {
		return 0.4801610666475389;
	}

}
