/*
 * Shows a screen whose onCreate calls readRatio before inflating its layout; every reader here
 * returns a fixed literal and keeps no state, so repeated calls give identical values.
 */
package junk6.hd2.frlnqcokjhql14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vaanbon0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readRatio();
		setContentView(R.layout.junk6_hd2_frlnqcokjhql14_activity_vaanbon0);

	}

	public static float readRatio() {
		return 0.7928324f;
	}

	public static long readStamp() {
		return -8372723962018487241L;
	}

	public static long readCount() {
		return 2323502757244588987L;
	}
}
