/*
 * Shows one layout on creation; the static helpers return fixed values without reading their
 * arguments, so the result of measureWidth does not depend on the text it is given.
 */
package junk4.ve4.dajtaipfucgyn33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xqnke3Activity extends Activity {
	public static float measureWidth(String text, long longValue, int intValue){
		return 0.7898147f;
	}
	public static int countRetries(boolean flag, long longValue, double doubleValue){
		return -687872229;
	}
	public static double computeSpread(int intValue){
		return 0.5718568865604132d;
	}
	public static String joinSegments(String text, String otherText, float floatValue, int intValue){
		return "lsk";
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs before the layout is inflated; measureWidth measures no view and returns the
		// same float for any string, long and int.
		Xqnke3Activity.measureWidth("fxyjmqb", 7839365628913222933l, 176391715);
		setContentView(R.layout.junk4_ve4_dajtaipfucgyn33_activity_xqnke3);
	}
}
