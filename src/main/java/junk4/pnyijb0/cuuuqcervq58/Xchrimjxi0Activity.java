/*
 * Opens a screen from one layout resource after calling resetCounters, whose body is empty. The
 * other four static helpers return fixed values, and none keeps state between calls.
 */
package junk4.pnyijb0.cuuuqcervq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xchrimjxi0Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetCounters(-489184814, false, -2027506766);
		
		setContentView(R.layout.junk4_pnyijb0_cuuuqcervq58_activity_xchrimjxi0);		
	}

	public static long lookupSerial(boolean seed, double factor, int amount, String pattern) {
		return 4994235627713762916l;
	}

	public static int mixBits(int amount, boolean isEnabled, long id) {
		return 1466407072;
	}

	public static double scoreMatch(boolean isEnabled, boolean seed, long id, long factor) {
		return 0.8194313615755845;
	}

	/**
	 * Returns the same int for any id, so every input maps to one value.
	 */
	public static int hashTimestamp(long id) {
		return -32149895;
	}

	public static void resetCounters(int amount, boolean isEnabled, int factor) {
	}

}
