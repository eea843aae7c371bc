/*
 * Opens a screen from one layout resource after calling an empty static helper. The other static
 * helpers return fixed values or do nothing, none reads its arguments, and they share no state.
 */
package junk4.nd9.hwjngf101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jcyjxqxf3Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView but has no effect, so the order of these two calls does not
		// change the result.
		applyDelay(-8279497586914607438l);
		setContentView(R.layout.junk4_nd9_hwjngf101_activity_jcyjxqxf3);
	}

	public static void saveRecord(double amount, long id, String name, boolean active) {
	}

	public static float scaleValue(double amount, int index, double base, double limit) {
		return 0.10395950f;
	}

	public static void applyDelay(long flag) {
	}

	public static int pickIndex(boolean flag) {
		return -1162327909;
	}

	public static long getSeedValue() {
		return 6290306508774871484l;
	}
}
