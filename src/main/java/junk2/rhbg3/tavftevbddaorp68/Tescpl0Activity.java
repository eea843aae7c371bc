/*
 * Activity that calls countLimit before setting its layout; countLimit, defaultOffset and hashSeed
 * ignore their arguments and return fixed literals, sharing no state.
 */
package junk2.rhbg3.tavftevbddaorp68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tescpl0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countLimit(true);
		setContentView(R.layout.junk2_rhbg3_tavftevbddaorp68_activity_tescpl0);
	}
	/**
	 * Returns the same int whether f is true or false.
	 */
	public static int countLimit(boolean f){
		return 63465593;
	}
	public static int defaultOffset(){
		return -124286950;
	}
	public static long hashSeed(boolean f, float n, int ynHashSeed, int jagHashSeed){
		return 5123424285390103924L;
	}

}
