/*
 * Android screen with two constant-returning static helpers; onCreate calls only the merge helper,
 * before inflating the layout.
 */
package junk5.tjetl5.upcxoyy4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gjtdo4Activity extends Activity {

	/**
	 * @return gfjpsxp
	 */
	public static String mergeNotes(String height, String user_name2, boolean button1) {
		
		
		
		return "gfjpsxp";
	}

	/**
	 * @return -9085690026996963960
	 */
	public static long noteStamp(float height) {
		
		
		
		// The float is not read, so every call returns this same negative long.
		return -9085690026996963960L;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		mergeNotes("drn", "ecbeffin", true);
		
		
		setContentView(R.layout.junk5_tjetl5_upcxoyy4_activity_gjtdo4);
	}
}
