/*
 * Blends two floats and then inflates a fixed layout; each static helper returns a literal that
 * does not depend on its arguments.
 */
package junk6.lyfoax6.hidvbdqgfuohvy108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qxesl6Activity extends Activity {
    public static String nameFor(int index) {
		return "egx";
	}
	public static long computeDuration(float start, double rate, float end, double scale) {
		return -454697193827750616L;
	}
	/**
	 * For the inputs used in onCreate, 0.976 and 0.263, the result is still 0.7233, the same as
	 * for any other pair.
	 */
	public static float blendValues(float first, float second) {
		return 0.72330457F;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValues(0.97610503F, 0.26292259F);
        setContentView(R.layout.junk6_lyfoax6_hidvbdqgfuohvy108_activity_qxesl6);
    }
}
