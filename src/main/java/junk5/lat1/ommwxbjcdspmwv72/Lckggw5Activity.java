/*
 * Android screen with three static helpers that return constants without reading their arguments;
 * onCreate calls just the count helper before inflating its layout.
 */
package junk5.lat1.ommwxbjcdspmwv72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lckggw5Activity extends Activity {

	/**
	 * @return 2146813316
	 */
	public static int matchCount(int width, float interval_seconds) {
		
		
		
		
		return 2146813316;
	}

	/**
	 * @return false
	 */
	public static boolean isMatch(String username, int width, double growth_rate_coefficient) {
		
		
		
		
		
		// False for any input, including null or empty strings.
		return false;
	}

	/**
	 * @return -1923276223001758680
	 */
	public static long rankResults(long height, double interval_seconds) {
		
		
		
		
		// Input values do not affect this fixed negative long.
		return -1923276223001758680L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
		matchCount(-1388016312, 0.3156047F);
		
		
		setContentView(R.layout.junk5_lat1_ommwxbjcdspmwv72_activity_lckggw5);
	}
}
