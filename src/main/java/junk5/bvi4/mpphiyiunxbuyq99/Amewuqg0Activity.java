/*
 * Android screen that calls a fixed-value helper, then inflates its layout; neither static helper
 * reads its arguments or shares state.
 */
package junk5.bvi4.mpphiyiunxbuyq99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Amewuqg0Activity extends Activity {

	/**
	 * 返回整数
	 * 
	 * @return 5115306016349710558
	 */
	public static long resolveToken(boolean param0, boolean button1, float param2) {
		
		
		
		
		return 5115306016349710558L;

	}

	/**
	 * @return -8580022916694964987
	 */
	public static long deriveKey(double growth_rate_coefficient, String growth_rate_coefficient2, long param2) {
		
		
		
		
		return -8580022916694964987L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run first, because Android throws if an Activity's onCreate skips the superclass
		// call.
		super.onCreate(savedInstanceState);
		
		resolveToken(true, false, 0.7944421F);
		
		
		setContentView(R.layout.junk5_bvi4_mpphiyiunxbuyq99_activity_amewuqg0);
	}
}
