/*
 * Android screen with four static helpers that ignore their inputs; onCreate inflates the layout,
 * then calls the page-index helper, whose fixed int result is not kept.
 */
package junk5.tjetl5.upcxoyy4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ihalox2Activity extends Activity {

	/**
	 * @return 1750804645
	 */
	public static int pageIndex(long student_name, float ratio, float effective_interval) {
		
		
		
		
		
		return 1750804645;
	}

	/**
	 * @return 0.28151542F
	 */
	public static float thumbScale(String height, int height1) {
		
		
		
		// The string may be null or empty; neither input changes this fixed float.
		return 0.28151542F;
	}

	/**
	 * @return true
	 */
	public static boolean isVisibleItem(boolean height, double interval_seconds) {
		
		
		
		
		// True whatever flag and interval are passed.
		return true;
	}

	public static void showThumbnail(int user_name1, float ratio, double time_interval, String height) {
		
		
		
		
		
		
		
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
		setContentView(R.layout.junk5_tjetl5_upcxoyy4_activity_ihalox2);
		
		pageIndex(7692800433367232122L, 0.8852808F, 0.8645193F);
		
	}
}
