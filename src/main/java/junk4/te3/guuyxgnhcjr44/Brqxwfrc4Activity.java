/*
 * Shows one layout on creation; getBatchSize returns one fixed integer and recordSample has an
 * empty body, so neither keeps or changes state.
 */
package junk4.te3.guuyxgnhcjr44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Brqxwfrc4Activity extends Activity {
	public static int getBatchSize(){
		return 592862444;
	}
	public static void recordSample(int intValue, float floatValue, String text, boolean flag){}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// recordSample stores nothing, so these argument values have no effect.
		Brqxwfrc4Activity.recordSample(678380429, 0.5350411f, "phcnumfvo", true);
		setContentView(R.layout.junk4_te3_guuyxgnhcjr44_activity_brqxwfrc4);
	}
}
