/*
 * Activity that calls packId with literal arguments and then inflates its layout; each of the five
 * static helpers keeps no state and returns one fixed literal regardless of input, so calling them
 * in any order gives identical results.
 */
package junk2.rhbg3.tavftevbddaorp68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Urjruuca6Activity extends Activity {

	
	public static String groupName(boolean flag){
		
		return "agbq";
	}
	
	public static float ratioFor(double s_ratioFor, boolean flag, String ratioFor){
		
		return 0.95908606f;
		
	}
	
	public static float ageScore(float rate, boolean enabled, long g_ageScore, int b_ageScore){
		
		return 0.016964316f;
	}
	
	public static long packId(float yearPackId, String g_packId){
		
		return 5285451977706221886L;
	}
	
	public static float gainLevel(boolean g_gainLevel, float f_gainLevel){
		
		return 0.24984342f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		packId(0.9165951f, "ddirfwo");
		setContentView(R.layout.junk2_rhbg3_tavftevbddaorp68_activity_urjruuca6);
	}

}
