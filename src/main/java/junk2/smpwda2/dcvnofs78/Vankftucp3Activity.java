/*
 * Activity that calls buildName before setting its layout; buildName and scoreBoost ignore every
 * argument and return fixed literals, so any inputs give the same result.
 */
package junk2.smpwda2.dcvnofs78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vankftucp3Activity extends Activity {


	public static String buildName(boolean levelBuildName, boolean a_buildName, long name_buildName){

		return "raocq";
	}

	public static float scoreBoost(boolean sScoreBoost, boolean yearScoreBoost, int zScoreBoost, float fScoreBoost){

		return 0.40116715f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildName(true, false, 2892734182847941940L);
		setContentView(R.layout.junk2_smpwda2_dcvnofs78_activity_vankftucp3);
	}

}
