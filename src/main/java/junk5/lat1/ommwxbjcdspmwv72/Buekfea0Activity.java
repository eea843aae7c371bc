/*
 * Android screen that calls a helper returning a fixed float, then inflates its layout.
 */
package junk5.lat1.ommwxbjcdspmwv72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Buekfea0Activity extends Activity {

	/**
	 * @return 0.51398706F
	 */
	public static float checkPassword(String username, double growth_rate_coefficient) {
		
		
		
		
		// Neither input is inspected, so every call yields this same float.
		return 0.51398706F;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		checkPassword("khyyj", 0.46896790331638516);
		
		
		setContentView(R.layout.junk5_lat1_ommwxbjcdspmwv72_activity_buekfea0);
	}
}
