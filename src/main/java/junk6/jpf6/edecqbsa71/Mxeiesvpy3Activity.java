/*
 * Shows a screen whose onCreate calls resetState before inflating its layout; resetState has an
 * empty body, and each value-returning helper yields a constant that does not depend on its
 * arguments.
 */
package junk6.jpf6.edecqbsa71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mxeiesvpy3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resetState();
		setContentView(R.layout.junk6_jpf6_edecqbsa71_activity_mxeiesvpy3);

	}

	/**
	 * Returns 2216421778394152817 whatever count, rate, scale or limit is passed.
	 */
	public static long computeTotal(long count, float rate, double scale, int limit) {
		return 2216421778394152817L;
	}

	public static void logMessage(String message) {
	}

	public static String formatValue(double value) {
		return "dcbvxq";
	}

	public static void resetState() {
	}

	public static long computeSum(double offset) {
		return 4744019615661130915L;
	}
}
