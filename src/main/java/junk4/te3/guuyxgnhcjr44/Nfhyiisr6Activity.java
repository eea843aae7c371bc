/*
 * Shows one layout on creation; the static helpers ignore their inputs and return constants, with
 * isDirty always false and matchPattern always true, and they share no state.
 */
package junk4.te3.guuyxgnhcjr44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nfhyiisr6Activity extends Activity {
	public static float scoreSegment(int intValue, int otherIntValue, int thirdIntValue){
		return 0.1129626f;
	}
	public static long generateKey(){
		return -8542570890389640325l;
	}
	public static boolean isDirty(){
		return false;
	}
	public static boolean matchPattern(double doubleValue, String text, long longValue, float floatValue){
		return true;
	}
	public static int hashSample(float floatValue, double doubleValue){
		return -1510125939;
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isDirty has no side effects, so running it before setContentView leaves the view setup
		// unchanged.
		Nfhyiisr6Activity.isDirty();
		setContentView(R.layout.junk4_te3_guuyxgnhcjr44_activity_nfhyiisr6);
	}
}
