/*
 * Android screen with five static helpers that do not read their arguments; onCreate calls only
 * the step-size helper, then inflates its layout, and the helpers keep no state between calls.
 */
package junk5.tjetl5.upcxoyy4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gmaupx0Activity extends Activity {

	/**
	 * @return qpctvqr
	 */
	public static String formatElapsed(String textView1, boolean width) {
		
		
		return "qpctvqr";
	}

	/**
	 * @return 0.24339497F
	 */
	public static float tickRatio(int time_interval, int interval_seconds, boolean height, float height1) {
		
		
		
		return 0.24339497F;
	}

	/**
	 * @return -1975606440
	 */
	public static int elapsedSeconds() {
		
		
		// Takes no input and returns the same negative int on every call.
		return -1975606440;
	}

	/**
	 * @return 0.20694822F
	 */
	public static float stepSize(double time_interval, boolean interval_seconds, long int1) {
		
		
		
		return 0.20694822F;
	}

	public static void resetTimer(double interval_seconds) {
		
		
		
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
		
		// The float result is not stored and has no influence on the layout set next.
		stepSize(0.1259775056995035, true, -4922387170838976787L);
		
		
		setContentView(R.layout.junk5_tjetl5_upcxoyy4_activity_gmaupx0);
	}
}
