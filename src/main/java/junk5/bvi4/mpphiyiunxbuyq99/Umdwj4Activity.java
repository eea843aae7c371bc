/*
 * Android screen with three static helpers that each return a constant; onCreate inflates the
 * layout first and then calls only the counting helper.
 */
package junk5.bvi4.mpphiyiunxbuyq99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Umdwj4Activity extends Activity {

	/**
	 * @return 0.654569F
	 */
	public static float toFraction(long time_interval) {
		
		
		
		return 0.654569F;

	}

	/**
	 * @return 0.73404795F
	 */
	public static float pickScale(boolean param0) {
		
		
		
		return 0.73404795F;

	}

	/**
	 * @return 1836845881
	 */
	public static int countItems(float interval_seconds, String username, long time_interval, long width) {
		
		
		
		
		
		return 1836845881;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.junk5_bvi4_mpphiyiunxbuyq99_activity_umdwj4);
		
		
		// Its fixed int result is not stored, so calling it after the layout is set changes
		// nothing on screen.
		countItems(0.5266287F, "tuyytoieuu", 2467292526677906669L, 4173790364868394503L);
	}
}
