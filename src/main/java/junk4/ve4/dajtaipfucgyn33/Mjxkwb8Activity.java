/*
 * Shows one layout on creation; each static helper returns a constant without reading its
 * arguments, so normalizeAngle gives the same float for any angle and buildPath the same string
 * for any inputs.
 */
package junk4.ve4.dajtaipfucgyn33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mjxkwb8Activity extends Activity {
	public static int countVisible(){
		return 82705857;
	}
	public static boolean isAllowed(long longValue, boolean flag, double doubleValue, double otherDoubleValue){
		return true;
	}
	public static String buildPath(float floatValue, String text, int intValue, float otherFloatValue){
		return "qpybypocj";
	}
	public static float sampleSpeed(double doubleValue, String text, int intValue){
		return 0.27811104f;
	}
	public static float normalizeAngle(float floatValue){
		return 0.7123679f;
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isAllowed returns true for every combination of arguments, so the doubles and negative
		// long here do not change the outcome before setContentView runs.
		Mjxkwb8Activity.isAllowed(-7377732984938365986l, false, 0.8600653325704876, 0.05056625395659964);
		setContentView(R.layout.junk4_ve4_dajtaipfucgyn33_activity_mjxkwb8);
	}
}
