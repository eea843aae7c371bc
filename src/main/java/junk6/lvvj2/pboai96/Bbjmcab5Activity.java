/*
 * Shows a screen whose onCreate calls scheduleTask before inflating its layout; scheduleTask has
 * an empty body, so despite its delay, interval and timeout arguments nothing is queued or timed.
 */
package junk6.lvvj2.pboai96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bbjmcab5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scheduleTask(3377946991956858704L,-579413346,2549683111258199265L);
		setContentView(R.layout.junk6_lvvj2_pboai96_activity_bbjmcab5);

	}

	public static void clearCounter(int offset) {
	}

	public static void scheduleTask(long delay, int interval, long timeout) {
	}

	public static void recordSample(double offset) {
	}
}
