/*
 * Shows a screen whose onCreate calls applySettings with fixed literal arguments and then inflates
 * its layout; applySettings has an empty body, so the layout alone decides what appears.
 */
package junk6.hd2.frlnqcokjhql14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gbcpjtcul3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applySettings(true,5836125072455140753L,false,2373674158834430177L);
		setContentView(R.layout.junk6_hd2_frlnqcokjhql14_activity_gbcpjtcul3);

	}

	public static void applySettings(boolean primary, long mode, boolean group, long number) {
	}
}
