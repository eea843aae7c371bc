/*
 * Inflates a fixed layout after a call to a static helper; every helper returns a literal and
 * ignores its parameters, so results are identical on every call.
 */
package junk6.lyfoax6.hidvbdqgfuohvy108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hirrkoh3Activity extends Activity {
    public static double measureScale() {
		return 0.309481737742362;
	}
	public static String getCaption() {
		return "kkiqgdi";
	}
	public static float computeWeight(boolean enabled, long id, double value, String label) {
		return 0.09272486F;
	}
	public static long getLimit() {
		return -8114694272290410169L;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The measured value is not kept; only the layout that follows determines what appears.
        measureScale();
        setContentView(R.layout.junk6_lyfoax6_hidvbdqgfuohvy108_activity_hirrkoh3);
    }
}
