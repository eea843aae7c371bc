/*
 * Shows one layout on creation; the static helpers hold no state and return constants whatever
 * their arguments, with countItems giving the same negative count on every call.
 */
package junk4.qbgxh8.ilgylsajf41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Snkyfpk1Activity extends Activity {
	public static float computeOffset(int intValue, float floatValue, int otherIntValue){
		return 0.29560357f;
	}
	public static int countItems(boolean flag, boolean otherFlag){
		return -228414383;
	}
	public static float calculateWeight(long longValue, long otherLongValue, boolean flag){
		return 0.9916047f;
	}
	public static String fetchToken(){
		return "ayik";
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// fetchToken takes no input and returns the same short string each time, so calling it
		// before the layout changes no state.
		Snkyfpk1Activity.fetchToken();
		setContentView(R.layout.junk4_qbgxh8_ilgylsajf41_activity_snkyfpk1);
	}
}
