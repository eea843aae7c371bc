/*
 * Shows a screen whose onCreate calls computeScale before inflating its layout and drops the
 * returned double.
 */
package junk6.hd2.frlnqcokjhql14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kfnclot1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeScale(true,0.7112046f);
		setContentView(R.layout.junk6_hd2_frlnqcokjhql14_activity_kfnclot1);

	}

	/**
	 * Returns 0.7841147751993947 for every input, since neither flag nor scale is read.
	 */
	public static double computeScale(boolean flag, float scale) {
		return 0.7841147751993947d;
	}
}
