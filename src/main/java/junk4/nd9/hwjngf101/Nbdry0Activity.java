/*
 * Opens a screen from one layout resource after calling a static helper that returns the same
 * double whether its flag is true or false.
 */
package junk4.nd9.hwjngf101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nbdry0Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRatio(true);
		setContentView(R.layout.junk4_nd9_hwjngf101_activity_nbdry0);
	}
	
	
	public static double getRatio(boolean active) {
		return 0.5613286239384004;
	}
}
