/*
 * Android screen holding five static helpers, each returning a fixed value whatever its input;
 * onCreate calls only the label helper before inflating the layout, and no helper touches shared
 * state.
 */
package junk5.bvi4.mpphiyiunxbuyq99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iwkdl2Activity extends Activity {

	/**
	 * 返回字符串
	 * 
	 * @return jpqi
	 */
	public static String formatLabel(double interval_seconds, double growth_rate_coefficient, int user_name1, int user_name2) {
		
		
		
		
		
		return "jpqi";
	}

	/**
	 * @return 1931703636
	 */
	public static int readLimit(boolean param0) {
		
		
		
		return 1931703636;

	}

	/**
	 * @return true
	 */
	public static boolean isEnabled(float interval_seconds, int button1, boolean param2, String param3) {
		
		
		
		
		
		return true;
	}

	/**
	 * @return 0.8402156F
	 */
	public static float scaleFactor(String username, boolean param1, String password, boolean param3) {
		
		
		
		
		
		return 0.8402156F;
	}

	
	/**
	 * Both longs are ignored, so the result is the same double even for zero or negative inputs.
	 */
	public static double weightRatio(long time_interval, long height) {

		return 0.18560530270478626;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Called before setContentView; the returned string is not used for any view.
		formatLabel(0.7671995861960133, 0.781479644468971, -1190816322, 1648882552);
		
		
		setContentView(R.layout.junk5_bvi4_mpphiyiunxbuyq99_activity_iwkdl2);
	}
}
