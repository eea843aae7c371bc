/*
 * Shows a screen whose onCreate calls describeMode and drops its string before inflating its
 * layout; the remaining helpers return fixed literals or have empty bodies.
 */
package junk6.jpf6.edecqbsa71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fhojnbj1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		describeMode();
		setContentView(R.layout.junk6_jpf6_edecqbsa71_activity_fhojnbj1);

	}

	/**
	 * Returns 1181461861 without reading any argument, so null strings are accepted.
	 */
	public static int countMatches(String lhs, String rhs, String key, String ref) {
		return 1181461861;
	}

	public static void adjustLayout(float gap, float delta, int mode, double offset) {
	}

	public static String describeMode() {
		return "elpolpbhpm";
	}

	public static double measureWeight() {
		return 0.5861214302313785d;
	}
}
