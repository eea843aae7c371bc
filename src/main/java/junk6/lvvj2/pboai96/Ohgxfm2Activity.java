/*
 * Inflates the screen's layout first and then calls isActive, whose result is true for both flag
 * values and is dropped.
 */
package junk6.lvvj2.pboai96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ohgxfm2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_lvvj2_pboai96_activity_ohgxfm2);
		isActive(true);

	}

	public static float computeWeight(int limit, int offset, int total) {
		return 0.91538423f;
	}

	public static boolean isActive(boolean flag) {
		return true;
	}

	public static String readHeader() {
		return "idor";
	}
}
