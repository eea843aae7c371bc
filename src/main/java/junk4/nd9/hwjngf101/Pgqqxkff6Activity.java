/*
 * Opens a screen from one layout resource; onCreate first calls computeOffset and discards its
 * fixed result, and the other two static helpers likewise ignore their arguments.
 */
package junk4.nd9.hwjngf101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pgqqxkff6Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(1489219349, 0.727651625959667, 0.116731465f);
		setContentView(R.layout.junk4_nd9_hwjngf101_activity_pgqqxkff6);
	}

	public static int computeOffset(int seed, double factor, float bias) {
		return -1278017650;
	}

	public static void updateProgress(float value, long id, int mode) {
	}

	/**
	 * Returns the same float for any name, including null, since the argument is never read.
	 */
	public static float parseWeight(String name) {
		return 0.70827216f;
	}

}
