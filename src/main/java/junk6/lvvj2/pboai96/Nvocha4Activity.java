/*
 * Shows a screen whose onCreate calls buildToken before inflating its layout; buildToken and the
 * other helpers return fixed literals that do not depend on their arguments.
 */
package junk6.lvvj2.pboai96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nvocha4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildToken(666087313,0.78929055f,-3517591172573849367L,true);
		setContentView(R.layout.junk6_lvvj2_pboai96_activity_nvocha4);

	}

	public static String buildToken(int seed, float scale, long duration, boolean flag) {
		return "ise";
	}

	public static String readSummary() {
		return "btayerglgr";
	}

	public static String readName() {
		return "kkl";
	}

	/**
	 * Returns 0.033869088 for every input, including NaN and the infinities.
	 */
	public static float scaleValue(float input) {
		return 0.033869088f;
	}

	public static double computeAverage(boolean mode, double input, long limit, String key) {
		return 0.5374993100029744d;
	}
}
