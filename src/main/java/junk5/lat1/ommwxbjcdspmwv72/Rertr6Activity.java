/*
 * Android screen that inflates its layout and then calls a static helper returning a fixed string,
 * independent of its arguments.
 */
package junk5.lat1.ommwxbjcdspmwv72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rertr6Activity extends Activity {

	public static void placeMarker(long time_interval, long time_unix, float growth_rate_coefficient) {
		
		
		
		
		
		
		
		
	}

	/**
	 * @return holswahcy
	 */
	public static String describeRoute(float growth_rate_coefficient, int header, String header2) {
		
		
		
		
		
		return "holswahcy";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
		
		
		
		setContentView(R.layout.junk5_lat1_ommwxbjcdspmwv72_activity_rertr6);
		
		// Runs after setContentView; the string is not kept, so the view is unchanged.
		describeRoute(0.95254695F, 438399312, "wsrh");
	}
}
