/*
 * Activity that inflates its layout first and then calls toggleMask in onCreate; the static
 * helpers share no state, each returning a constant or doing nothing, so no result depends on its
 * input.
 */
package junk2.qk5.ajxbljmudbg6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tamqlj0Activity extends Activity {

	
	public static boolean isReady(){
		
		return true;
		
	}
	
	public static void resetCounter(int qReset, double fReset){
		
	}
	
	public static boolean isEnabled(float s_isEnabled, long ageIsEnabled){
		
		return false;
		
	}
	
	public static int readLimit(double frequency, float flag, double scale){
		
		return -1004599746;
		
	}
	
	public static long toggleMask(long inermediate){
		
		return -7458337358224342001L;
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_qk5_ajxbljmudbg6_activity_tamqlj0);
		toggleMask(-2929892712462540476L);
	}

}
