/*
 * Displays one screen from a fixed layout; its static helpers keep no state and return constants,
 * so their results do not depend on arguments or on call order.
 */
package junk6.lyfoax6.hidvbdqgfuohvy108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Awekunweh1Activity extends Activity {
    public static boolean isReady() {
		return true;
	}
	public static boolean isEnabled() {
		return false;
	}
	public static void configureSettings(double scale, boolean enabled, double limit, String label) {
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned flag is discarded, so the layout set next is the same either way.
        isEnabled();
        setContentView(R.layout.junk6_lyfoax6_hidvbdqgfuohvy108_activity_awekunweh1);
    }
}
