/*
 * Inflates the screen's layout and then calls computeRate, whose fixed result 0.7751703820419563
 * is dropped.
 */
package junk6.jpf6.edecqbsa71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oahbymdb4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_jpf6_edecqbsa71_activity_oahbymdb4);
		computeRate("ppkhfkfed");

	}

	/**
	 * The label is not read, so null is accepted.
	 */
	public static double computeRate(String label) {
		return 0.7751703820419563d;
	}
}
