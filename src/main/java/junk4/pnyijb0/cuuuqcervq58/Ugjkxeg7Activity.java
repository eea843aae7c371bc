/*
 * Opens a screen from one layout resource after calling resolveHandle, which returns a fixed long
 * that onCreate discards.
 */
package junk4.pnyijb0.cuuuqcervq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ugjkxeg7Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveHandle(false, 0.3761102f, 0.3802454211313343);
		setContentView(R.layout.junk4_pnyijb0_cuuuqcervq58_activity_ugjkxeg7);
	}

	public static long resolveHandle(boolean seed, float amount, double scale) {
		return 6170271841831292691l;
	}

	/**
	 * Returns the same string whatever name is given, including null, since the argument is never
	 * read.
	 */
	public static String normalizeName(String name) {
		return "vueo";
	}

}
