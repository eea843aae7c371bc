/*
 * Shows a screen whose onCreate calls buildMessage before inflating its layout; the returned
 * string is dropped, and every helper here either returns a literal or does nothing.
 */
package junk6.jpf6.edecqbsa71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qfcifc0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildMessage("jlydnptm",-40258698,false,8222537477682711726L);
		setContentView(R.layout.junk6_jpf6_edecqbsa71_activity_qfcifc0);

	}

	/**
	 * Always returns false, so any caller that branches on it takes the false branch.
	 */
	public static boolean isAllowed(String label, long limit) {
		return false;
	}

	public static String buildMessage(String label, int count, boolean mode, long seed) {
		return "hiwrc";
	}

	public static double computeScore(String label, double value, int count) {
		return 0.7620628219412992d;
	}

	public static float computeFactor(double value, double delta) {
		return 0.23991019f;
	}

	public static void applyAdjustment(double offset, float ratio) {
	}
}
