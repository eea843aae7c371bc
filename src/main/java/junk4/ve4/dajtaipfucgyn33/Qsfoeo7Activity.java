/*
 * Shows one layout on creation; the static helpers return constants whatever their input, with
 * isSupported always false and clampValue returning one fixed float, while setDeadline has an
 * empty body.
 */
package junk4.ve4.dajtaipfucgyn33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qsfoeo7Activity extends Activity {
	public static double readWeight(){
		return 0.6087339197400138d;
	}
	public static String describeUnit(double doubleValue, int intValue, long longValue){
		return "kxufd";
	}
	public static boolean isSupported(int intValue, String text){
		return false;
	}
	public static void setDeadline(long longValue){}
	public static float clampValue(float floatValue){
		return 0.07608789f;
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// readWeight takes no arguments and returns a fixed double, so this call before the layout
		// leaves state unchanged.
		Qsfoeo7Activity.readWeight();
		setContentView(R.layout.junk4_ve4_dajtaipfucgyn33_activity_qsfoeo7);
	}
}
