/*
 * Activity that sets its layout and then calls defaultCount in onCreate; the static helpers read
 * none of their parameters, so each returns the same literal on every call, and logEvent has an
 * empty body.
 */
package junk2.qk5.ajxbljmudbg6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tdsnfafge2Activity extends Activity {

	
	public static void logEvent(String event, double ageLog, boolean yearLog, float scaleLog){
		
	}
	
	public static int defaultCount(){
		
		return 1455246732;
		
	}
	
	public static double scaleFactor(double age, boolean nLog, float infoLog){
		
		return 0.03985076503741125;
		
	}
	
	public static int buildId(double pFactor, boolean groupFactor, long a_factor, String age_factor){
		
		return 1879829665;
		
	}
	
	public static boolean matchesPrefix(String name, int startNum){
		
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_qk5_ajxbljmudbg6_activity_tdsnfafge2);
		defaultCount();
	}

}
