/*
 * Shows one layout on creation; its static helpers ignore their arguments and return constants,
 * with isReady reporting true on every call.
 */
package junk4.te3.guuyxgnhcjr44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hyuuhvbj0Activity extends Activity {
	public static long computeChecksum(boolean flag, boolean otherFlag, int intValue, int otherIntValue){
		return -1962211794927447946l;
	}
	public static boolean isReady(){
		return true;
	}
	public static float adjustGain(float floatValue, boolean flag){
		return 0.45656604f;
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_te3_guuyxgnhcjr44_activity_hyuuhvbj0);
		// This runs after setContentView; computeChecksum returns the same negative long for any
		// flags and ints, so the layout is unaffected.
		Hyuuhvbj0Activity.computeChecksum(true, false, -621986724, 709230751);
	}
}
