/*
 * Activity that sets its layout and then calls computeSlot; the helpers keep no fields, so
 * maxRetries, isOnline and computeSlot each return one fixed literal, computeSlot regardless of
 * its arguments, and notifyUpdate does nothing.
 */
package junk2.smpwda2.dcvnofs78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nxkckjrcp5Activity extends Activity {
	
	public static int maxRetries(){
		
		return 860855710;
	}
	
	public static boolean isOnline(){
		
		return true;
	}
	
	public static int computeSlot(long computeSlot, long dComputeSlot, String computeSlotName){
		
		return 1999131371;
	}
	
	public static void notifyUpdate(float o_notifyUpdate, double ageNotifyUpdate, boolean iNotifyUpdate){
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_smpwda2_dcvnofs78_activity_nxkckjrcp5);
		computeSlot(4728420318331714734L, -2111918072086154257L, "kxtkmh");
	}

}
