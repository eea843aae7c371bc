/*
 * Shows one layout on creation; its static helpers keep no state, ignore their arguments and
 * return fixed values, and logEvent does nothing.
 */
package junk4.qbgxh8.ilgylsajf41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hkpxl4Activity extends Activity {
	public static void logEvent(boolean flag, long longValue, boolean otherFlag, String text){}
	public static float scaleValue(String text, String otherText, float floatValue){
		return 0.8687172f;
	}
	public static float readThreshold(){
		return 0.575108f;
	}
	public static boolean checkFlag(long longValue, boolean flag){
		return true;
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call comes before setContentView, but scaleValue has no side effects, so the order
		// does not change what is displayed.
		Hkpxl4Activity.scaleValue("glwt", "rwip", 0.028942704f);
		setContentView(R.layout.junk4_qbgxh8_ilgylsajf41_activity_hkpxl4);
	}
}
