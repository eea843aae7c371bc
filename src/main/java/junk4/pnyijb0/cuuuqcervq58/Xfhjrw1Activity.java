/*
 * Opens a screen from one layout resource after passing three strings to buildToken, which returns
 * a fixed long that onCreate discards.
 */
package junk4.pnyijb0.cuuuqcervq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xfhjrw1Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildToken("aiqajhuald", "kobdr", "ribphhoxpv");
		setContentView(R.layout.junk4_pnyijb0_cuuuqcervq58_activity_xfhjrw1);
	}

	public static long buildToken(String pattern, String name, String value) {
		return 4941086970901546937l;
	}

	/**
	 * Returns true for any factor, including zero, negative values and NaN.
	 */
	public static boolean isPositive(double factor) {
		return true;
	}

	public static float getThreshold() {
		return 0.124429286f;
	}

	public static long convertUnits(long flag, float amount, float level, float rate) {
		return -1565718710243359722l;
	}

}
