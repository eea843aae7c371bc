/*
 * Activity that inflates its layout and then calls scaleBy; the four static helpers read none of
 * their parameters and hold no fields, so each returns the same literal every call, even for
 * negative or extreme arguments.
 */
package junk2.smpwda2.dcvnofs78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gpcmy6Activity extends Activity {


	public static double scaleBy(int rateScale){

		return 0.6233549755642672;
	}

	public static double sampleRate(float jSampleRate, float yearSampleRate, long gSampleRate){

		return 0.49970691654389676;
	}

	public static double meanLevel(float b_meanLevel, long age_meanLevel){

		return 0.29691697276416296;
	}

	public static long seedFor(String b_seedFor, boolean scale_seadFor, float formatSeedFor){

		return 4129076974391148313L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_smpwda2_dcvnofs78_activity_gpcmy6);
		scaleBy(-238254111);
	}

}
