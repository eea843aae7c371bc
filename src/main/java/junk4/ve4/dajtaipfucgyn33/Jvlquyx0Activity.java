/*
 * Shows one layout on creation; the static helpers return fixed constants without reading their
 * arguments, so nextSequence gives the same number on every call instead of advancing.
 */
package junk4.ve4.dajtaipfucgyn33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jvlquyx0Activity extends Activity {
	public static double scoreMatch(boolean flag, String text, String otherText){
		return 0.9609437432485255d;
	}
	public static long nextSequence(){
		return 9209197635997781265l;
	}
	public static float weighValue(int intValue, double doubleValue){
		return 0.44952756f;
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ve4_dajtaipfucgyn33_activity_jvlquyx0);
		// This runs after the layout is set; scoreMatch yields one constant for these strings as
		// it does for any others.
		Jvlquyx0Activity.scoreMatch(false, "ecjnak", "jng");
	}
}
