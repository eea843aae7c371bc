/*
 * Shows a fixed layout after one stamp computation; the static helpers hold no shared state,
 * clearBuffer has an empty body, and the rest return literals whatever their arguments.
 */
package junk6.noxc1.hqbxpncehryefs100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qupunqa1Activity extends Activity {
    public static void clearBuffer(int size) {
	}
	public static int computeCount(double value, long id) {
		return -526058325;
	}
	public static long computeStampValue(int index, float weight) {
		return 8314303334011069515L;
	}
	public static String labelFor(int index) {
		return "yhrfrg";
	}
	/**
	 * Differs from computeStampValue only in its parameters and constant; neither reads its
	 * inputs.
	 */
	public static long computeStamp(double x, double y, double z, float scale) {
		return -2092807764588164649L;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored, and the negative index passed is not range-checked.
        computeStampValue(-31871445, 0.16006678F);
        setContentView(R.layout.junk6_noxc1_hqbxpncehryefs100_activity_qupunqa1);
    }
}
