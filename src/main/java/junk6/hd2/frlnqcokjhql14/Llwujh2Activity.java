/*
 * Shows a screen whose onCreate calls buildLabel and drops its result before inflating the layout;
 * each static helper here returns a fixed literal that does not depend on its arguments.
 */
package junk6.hd2.frlnqcokjhql14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Llwujh2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildLabel(-4800577591403586817L,"fck");
		setContentView(R.layout.junk6_hd2_frlnqcokjhql14_activity_llwujh2);

	}

	/**
	 * Returns "osepbtp" for any seed and input, and because input is never read, passing null
	 * cannot throw here.
	 */
	public static String buildLabel(long seed, String input) {
		return "osepbtp";
	}

	public static String formatCode(double limit, float factor, String key, long step) {
		return "pnmh";
	}

	public static long computeOffset(int input, float ratio) {
		return -8481254637213733177L;
	}

	public static boolean isEnabled(double limit, boolean option, float ratio) {
		return false;
	}

	public static long computeTimeout(float ratio, double factor) {
		return -7984748250638420045L;
	}
}
