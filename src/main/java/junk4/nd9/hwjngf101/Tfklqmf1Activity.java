/*
 * Opens a screen from one layout resource after calling checkBounds, whose result is discarded.
 * Every static helper here returns a fixed value or does nothing, whatever its arguments.
 */
package junk4.nd9.hwjngf101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tfklqmf1Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkBounds(0.9224287250787014, true, 0.8666707380894045);
		setContentView(R.layout.junk4_nd9_hwjngf101_activity_tfklqmf1);
	}

	public static boolean checkBounds(double amount, boolean isEnabled, double level) {
		return true;
	}

	public static void logMessage(String tag, long id) {
	}

	public static boolean validateInput(boolean flag, float amount, long id, boolean isEnabled) {
		return true;
	}

	public static int getMaxRetries() {
		return 743112759;
	}

	/**
	 * Returns false for either flag value.
	 */
	public static boolean shouldRetry(boolean isEnabled) {
		return false;
	}
}
