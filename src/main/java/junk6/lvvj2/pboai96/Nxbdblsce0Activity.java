/*
 * Shows a screen whose onCreate calls matchesPattern before inflating its layout; matchesPattern
 * reports true for any factor and strings, and its result is dropped.
 */
package junk6.lvvj2.pboai96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nxbdblsce0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		matchesPattern(0.55887514f,"uof","rlopepjfyr");
		setContentView(R.layout.junk6_lvvj2_pboai96_activity_nxbdblsce0);

	}

	/**
	 * Returns -8152098441326531198 for any offset and delta, so the result is always negative and
	 * does not depend on the input.
	 */
	public static long computeDuration(double offset, double delta) {
		return -8152098441326531198L;
	}

	public static int computeCode(boolean mode) {
		return -791651899;
	}

	public static double computeRatio(int limit, String label, boolean flag, int total) {
		return 0.18746810323751417d;
	}

	public static void storeEntry(long timestamp, boolean mode) {
	}

	public static boolean matchesPattern(float factor, String key, String other) {
		return true;
	}
}
