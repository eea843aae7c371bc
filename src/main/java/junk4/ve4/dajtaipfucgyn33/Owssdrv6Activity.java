/*
 * Shows one layout on creation; its static helpers return one fixed string or int for any
 * arguments and keep no state between calls.
 */
package junk4.ve4.dajtaipfucgyn33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Owssdrv6Activity extends Activity {
	public static String composeKey(double doubleValue, String text, double otherDoubleValue, double thirdDoubleValue){
		return "riadeej";
	}
	public static int pickSlot(int intValue, double doubleValue){
		return 1247235841;
	}
	public static String formatHeader(double doubleValue, float floatValue, double otherDoubleValue){
		return "cmynnydfdb";
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// pickSlot returns the same positive int even for this negative first argument, so no
		// bounds check on the slot takes place.
		Owssdrv6Activity.pickSlot(-1429607335, 0.3234086295311239);
		setContentView(R.layout.junk4_ve4_dajtaipfucgyn33_activity_owssdrv6);
	}
}
