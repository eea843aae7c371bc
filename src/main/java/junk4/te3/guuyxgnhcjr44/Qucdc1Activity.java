/*
 * Shows one layout on creation; its three static helpers take no arguments and have empty bodies.
 */
package junk4.te3.guuyxgnhcjr44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qucdc1Activity extends Activity {
	public static void warmUpCache(){}
	public static void flushBuffers(){}
	public static void resetCounters(){}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// warmUpCache does nothing, so this step prepares no state for the layout.
		Qucdc1Activity.warmUpCache();
		setContentView(R.layout.junk4_te3_guuyxgnhcjr44_activity_qucdc1);
	}
}
