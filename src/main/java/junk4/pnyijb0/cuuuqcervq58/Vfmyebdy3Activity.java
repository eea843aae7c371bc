/*
 * Opens a screen from one layout resource after calling estimateCost. The five static helpers here
 * each return a fixed value without reading their arguments, and only estimateCost is called from
 * onCreate.
 */
package junk4.pnyijb0.cuuuqcervq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vfmyebdy3Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateCost(0.6219757f, 234782388, "qvy", true);
		setContentView(R.layout.junk4_pnyijb0_cuuuqcervq58_activity_vfmyebdy3);
	}


	public static double estimateCost(float score, int amount, String pattern, boolean seed) {
		return 0.7107733993224268;
	}


	public static long generateKey(boolean flag, float amount, double scale, float rate) {
		return -1358139355621623644l;
	}


	/**
	 * Returns the same float for any factor and weight, so the result is not computed from its
	 * inputs.
	 */
	public static float averageRatio(double factor, double weight) {
		return 0.58214510f;
	}


	public static String getDefaultTag() {
		return "hjqk";
	}


	public static long accumulateTotal(double amount, double level, int factor, int weight) {
		return 5666352748226573596l;
	}
	
	

}
