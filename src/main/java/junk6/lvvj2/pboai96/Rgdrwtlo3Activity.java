/*
 * Shows a screen whose onCreate calls readRadius before inflating its layout; readRadius returns a
 * constant and keeps no state.
 */
package junk6.lvvj2.pboai96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rgdrwtlo3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readRadius();
		setContentView(R.layout.junk6_lvvj2_pboai96_activity_rgdrwtlo3);

	}

	public static String buildKey(long value, int limit) {
		return "unoybdy";
	}

	/**
	 * The body is empty, so no listener is invoked whatever key, mode or input is passed.
	 */
	public static void notifyListener(String key, boolean mode, double input) {
	}

	public static int computeLevel(float ratio) {
		return 803243288;
	}

	public static double readRadius() {
		return 0.19777226973357342d;
	}
}
