/*
 * Shows one layout on creation; each static helper returns a fixed number or string whatever its
 * arguments, and none reads or writes fields.
 */
package junk4.te3.guuyxgnhcjr44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qgxra8Activity extends Activity {
	public static int countMatches(String text, long longValue, double doubleValue, double otherDoubleValue){
		return 632840852;
	}
	public static float readTimeout(){
		return 0.6261957f;
	}
	public static String renderLabel(float floatValue){
		return "hfcv";
	}
	public static int getRetryCount(){
		return 868553151;
	}
	public static String describeState(double doubleValue, int intValue){
		return "yunttdu";
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// describeState returns one fixed string whatever double and int it gets, so the negative
		// int passed here leads to the same result as any other value.
		Qgxra8Activity.describeState(0.16167744430757136, -1102387721);
		setContentView(R.layout.junk4_te3_guuyxgnhcjr44_activity_qgxra8);
	}
}
