/*
 * Android screen with three static helpers returning constants; onCreate calls only the summing
 * helper before inflating the layout, and the helpers share no state.
 */
package junk5.lat1.ommwxbjcdspmwv72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dyngrr1Activity extends Activity {

	/**
	 * @return baq
	 */
	public static String trimEntry(String password, int password1) {
		
		
		
		// Ignores both arguments and returns this same string on every call.
		return "baq";
	}

	/**
	 * @return 0.5496557F
	 */
	public static float computeRank(long time_interval) {
		
		
		
		return 0.5496557F;

	}

	/**
	 * @return 0.2982638497715484
	 */
	public static double sumValues(double interval_seconds, int button1, double growth_rate_coefficient, boolean button2) {
		
		
		
		
		
		return 0.2982638497715484;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
		sumValues(0.051495820765536826, -687091373, 0.3334998107663195, false);
		
		setContentView(R.layout.junk5_lat1_ommwxbjcdspmwv72_activity_dyngrr1);
	}
}
