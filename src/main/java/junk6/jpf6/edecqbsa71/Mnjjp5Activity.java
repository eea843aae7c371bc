/*
 * Inflates the screen's layout and then calls formatLabel, whose fixed result "bqr" is dropped.
 */
package junk6.jpf6.edecqbsa71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mnjjp5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_jpf6_edecqbsa71_activity_mnjjp5);
		formatLabel(-1296871896);

	}

	/**
	 * Reports true for any value, including null.
	 */
	public static boolean isValid(String value) {
		return true;
	}

	public static String formatLabel(int value) {
		return "bqr";
	}
}
