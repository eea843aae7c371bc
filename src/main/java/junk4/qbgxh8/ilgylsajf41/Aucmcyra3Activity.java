/*
 * Shows one layout when the activity is created; the two static helpers hold no state and return
 * fixed constants.
 */
package junk4.qbgxh8.ilgylsajf41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aucmcyra3Activity extends Activity {
	public static float getScaleFactor(){
		return 0.90960157f;
	}
	public static double computeRatio(){
		return 0.08060141519491948d;
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This must run first: Activity requires the superclass onCreate, and leaving it out makes
		// the framework throw.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_qbgxh8_ilgylsajf41_activity_aucmcyra3);
		Aucmcyra3Activity.computeRatio();
	}
}
