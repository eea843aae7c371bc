/*
 * Shows a screen whose onCreate calls computeIndex before inflating its layout and drops the
 * returned value.
 */
package junk6.jpf6.edecqbsa71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wgixn2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeIndex(503436240,0.6618806458184119d);
		setContentView(R.layout.junk6_jpf6_edecqbsa71_activity_wgixn2);

	}

	public static int computeIndex(int count, double offset) {
		return 2136223461;
	}

	/**
	 * The body is empty, so any min and max are accepted without effect, even when min exceeds
	 * max.
	 */
	public static void updateBounds(int index, float min, float max) {
	}
}
