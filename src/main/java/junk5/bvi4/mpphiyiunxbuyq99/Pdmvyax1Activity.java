/*
 * Android screen that calls one helper, which ignores its arguments and returns a fixed double,
 * then inflates its layout.
 */
package junk5.bvi4.mpphiyiunxbuyq99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pdmvyax1Activity extends Activity {

	/**
	 * @return 0.1760983527789114
	 */
	public static double measureDelay(String height, double growth_rate_coefficient, long time_interval) {
		
		
		
		
		
		// Neither the string, the double nor the long affects this value, so a null string is also
		// accepted.
		return 0.1760983527789114;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		measureDelay("patnsbiqj", 0.8532035938555881, 334698670876425860L);
		
		
		setContentView(R.layout.junk5_bvi4_mpphiyiunxbuyq99_activity_pdmvyax1);
	}
}
