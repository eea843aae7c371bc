/*
 * Shows one layout on creation; readDensity and timestampOf return constants whatever they are
 * given, and updateRecord has an empty body, so no record is stored.
 */
package junk4.te3.guuyxgnhcjr44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vppnvbcqn5Activity extends Activity {
	public static float readDensity(boolean flag){
		return 0.5248678f;
	}
	public static void updateRecord(boolean flag, int intValue, long longValue, int otherIntValue){}
	public static long timestampOf(double doubleValue){
		return 4563080187886921954l;
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// timestampOf returns the same long for any double, so this value comes neither from the
		// argument nor from the clock.
		Vppnvbcqn5Activity.timestampOf(0.04737782430129989);
		setContentView(R.layout.junk4_te3_guuyxgnhcjr44_activity_vppnvbcqn5);
	}
}
