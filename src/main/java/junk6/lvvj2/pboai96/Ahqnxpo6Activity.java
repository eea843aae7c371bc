/*
 * Shows a screen whose onCreate calls isReady before inflating its layout; isReady yields false
 * for both values of mode, so the call cannot change what follows.
 */
package junk6.lvvj2.pboai96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ahqnxpo6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isReady(true);
		setContentView(R.layout.junk6_lvvj2_pboai96_activity_ahqnxpo6);

	}

	public static boolean isReady(boolean mode) {
		return false;
	}

	public static String readTitle() {
		return "mmhngyhnhr";
	}

	public static String readLabel(int type) {
		return "teuq";
	}
}
