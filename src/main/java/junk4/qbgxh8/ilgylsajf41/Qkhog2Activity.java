/*
 * Shows one layout on creation; the static checks return fixed answers: validateInput and
 * isExpired report true for any input and estimateCost returns one constant.
 */
package junk4.qbgxh8.ilgylsajf41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qkhog2Activity extends Activity {
	public static double estimateCost(int intValue, long longValue, String text){
		return 0.5932458198111323d;
	}
	public static boolean validateInput(long longValue, boolean flag){
		return true;
	}
	public static boolean isExpired(long longValue){
		return true;
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments do not affect the result; validateInput returns true here as it does for
		// every value.
		Qkhog2Activity.validateInput(6244755131525795397l, false);
		setContentView(R.layout.junk4_qbgxh8_ilgylsajf41_activity_qkhog2);
	}
}
