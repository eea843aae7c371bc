/*
 * Android screen with four static helpers that ignore their inputs; onCreate calls the stacking
 * check before inflating the layout, and no helper shares state.
 */
package junk5.tjetl5.upcxoyy4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Odvuw3Activity extends Activity {

	public static void drawBars(int width, String user_name, float interval_seconds) {
		
		
		
		
		
		
		
		
	}

	/**
	 * @return 0.34236096684392303
	 */
	public static double axisMax() {
		
		
		
		return 0.34236096684392303;
	}

	/**
	 * @return true
	 */
	public static boolean hasSeries(int weight, boolean height, int time_interval, String username) {
		
		
		
		
		
		// True for any arguments, including a null username.
		return true;
	}

	/**
	 * @return false
	 */
	public static boolean isStacked(boolean width, int width1, int user_id) {
		
		
		
		
		// False for any arguments.
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		isStacked(true, -1885098404, -1846589490);
		
		
		setContentView(R.layout.junk5_tjetl5_upcxoyy4_activity_odvuw3);
	}
}
