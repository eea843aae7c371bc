/*
 * Shows one layout on creation; the static helpers return constants without reading their
 * arguments, with checkAccess always true and isOutOfRange always false.
 */
package junk4.te3.guuyxgnhcjr44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rkybrtfua7Activity extends Activity {
	public static boolean checkAccess(long longValue, String text, double doubleValue){
		return true;
	}
	public static int pickIndex(String text, float floatValue, double doubleValue, float otherFloatValue){
		return 524500674;
	}
	public static boolean isOutOfRange(float floatValue){
		return false;
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isOutOfRange returns false for any float, this small positive one included, so no range
		// handling follows.
		Rkybrtfua7Activity.isOutOfRange(0.008014798f);
		setContentView(R.layout.junk4_te3_guuyxgnhcjr44_activity_rkybrtfua7);
	}
}
