/*
 * Android screen that inflates its layout, then calls a static helper which ignores its four
 * arguments and returns a constant.
 */
package junk5.bvi4.mpphiyiunxbuyq99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gehtthv3Activity extends Activity {

	/**
	 * @return 0.6865205442323195
	 */
	public static double computeScore(float interval_seconds, double growth_rate_coefficient, float button1, long param3) {
		
		
		
		
		
		return 0.6865205442323195;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
		
		setContentView(R.layout.junk5_bvi4_mpphiyiunxbuyq99_activity_gehtthv3);
		
		// Runs after setContentView; its result is not stored, so the screen's state does not
		// change.
		computeScore(0.04005879F, 0.22756252261802445, 0.33502173F, 3027231080027749529L);
	}
}
