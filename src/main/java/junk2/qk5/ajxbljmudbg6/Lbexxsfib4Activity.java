/*
 * Activity that calls a static helper and then sets its layout in onCreate; the helpers hold no
 * fields and each returns the same literal whatever arguments it gets.
 */
package junk2.qk5.ajxbljmudbg6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lbexxsfib4Activity extends Activity {


	public static float weightedScore(double delta, double bias, boolean flag, float floorRatio){

		return 0.90302336f;
	}

	public static String tagName(int tag, int tagCount){

		return "fufqptala";
	}

	public static long sumStamp(float ySumStmap, String scaleSumStmap, int maxSumStmap, long lSumStmap){

		return -6432742545878563600L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView; since tagName reads none of its inputs, any arguments give
		// the same result.
		tagName(706029187, -1591016918);
		setContentView(R.layout.junk2_qk5_ajxbljmudbg6_activity_lbexxsfib4);
	}

}
