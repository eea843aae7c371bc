/*
 * Opens a screen that inflates one layout; onCreate first calls an empty static helper, so nothing
 * beyond the layout takes effect.
 */
package junk4.nd9.hwjngf101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Esidkn7Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		trackEvent(7647876828440672507l, "qvs", -981952070);
		setContentView(R.layout.junk4_nd9_hwjngf101_activity_esidkn7);
	}


	public static void trackEvent(long eventId, String category, int severity) {
	}


	/**
	 * Ignores all three arguments and returns the same fixed string.
	 */
	public static String formatLabel(String input, float amount, boolean isActive) {
		return "yloq";
	}

}
