/*
 * Activity that calls rateValue with literal arguments and then inflates its layout; the four
 * static helpers read no parameters and keep no fields, so each result is the same fixed value on
 * every call.
 */
package junk2.rhbg3.tavftevbddaorp68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qdpit1Activity extends Activity {


	public static double averageWeight(boolean v_averageWeight, boolean g_averageWeight){

		return 0.6216204563150565;
	}

	public static String titleFor(int sumTitleFor, long gTitleFor){

		return "ngv";
	}

	public static float rateValue(String zRateValue, double nReValue, double gRateValue){

		return 0.7100413f;
	}

	public static boolean isAllowed(long s_isAllowed, float timeIsAllowed){

		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rateValue("cahghdiy", 0.13283438439420847, 0.10714677735306943);
		setContentView(R.layout.junk2_rhbg3_tavftevbddaorp68_activity_qdpit1);
	}

}
