/*
 * Inflates the screen's layout first and then calls applyLimit, whose empty body leaves the
 * activity and its views unchanged.
 */
package junk6.hd2.frlnqcokjhql14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Psvcafbgd4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_hd2_frlnqcokjhql14_activity_psvcafbgd4);
		applyLimit(337829044556570718L,-1643501627);
	}

	public static void applyLimit(long delay, int limit) {
	}
}
