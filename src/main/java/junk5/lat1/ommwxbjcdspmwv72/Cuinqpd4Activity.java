/*
 * Android screen that calls a helper returning a fixed string and then inflates its layout.
 */
package junk5.lat1.ommwxbjcdspmwv72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cuinqpd4Activity extends Activity {

	/**
	 * @return muykslqbe
	 */
	public static String buildUsername(String height, float button1, boolean user_name1, double growth_rate_coefficient) {
		
		
		
		
		
		
		// All four arguments are ignored, so a null string input still gives this result.
		return "muykslqbe";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		buildUsername("seu", 0.95977753F, true, 0.667102968626741);
		
		
		setContentView(R.layout.junk5_lat1_ommwxbjcdspmwv72_activity_cuinqpd4);
	}
}
