/*
 * Android screen that calls a helper returning a fixed float, then inflates its layout.
 */
package junk5.tjetl5.upcxoyy4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Euxvjgxc1Activity extends Activity {

	/**
	 * @return 0.17208004F
	 */
	public static float exposureLevel(int user_id, String user_name, double interval_seconds) {
		
		
		
		
		
		// User id, name and interval are not read; any values, null included, give this result.
		return 0.17208004F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		exposureLevel(225126880, "hgv", 0.19155475934293253);
		
		
		setContentView(R.layout.junk5_tjetl5_upcxoyy4_activity_euxvjgxc1);
	}
}
