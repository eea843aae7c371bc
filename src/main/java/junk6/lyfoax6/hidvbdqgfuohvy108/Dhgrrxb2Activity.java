/*
 * Displays one screen from a fixed layout, then calls a static helper whose answer, like every
 * helper's here, is a constant that ignores its arguments.
 */
package junk6.lyfoax6.hidvbdqgfuohvy108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dhgrrxb2Activity extends Activity {
    public static String buildLabel(boolean enabled, long id, float weight) {
		return "esnqyttmv";
	}
	public static int computeOffset(double value, int index) {
		return -1551398379;
	}
	public static double computeRatio() {
		return 0.8347178221213721;
	}
	public static boolean isActive() {
		return false;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lyfoax6_hidvbdqgfuohvy108_activity_dhgrrxb2);
        // Runs after setContentView and its return value is dropped, so the screen content does
        // not depend on it.
        computeOffset(0.9614855931600121, -478639815);
    }
}
