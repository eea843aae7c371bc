/*
 * Displays one fixed layout. onCreate first calls calcIndex with four numeric values; calcIndex
 * ignores them all and returns a constant int, which is dropped.
 */
package junk8.tnnap6.dewhwslx49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aiqjh0Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		calcIndex((long)6782459340918764176L, (double)0.6843713175937298, (double)0.1561779819233996, (float)0.15296602F);
		setContentView(R.layout.junk8_tnnap6_dewhwslx49_activity_aiqjh0);
	}public static int calcIndex(long value, double w, double z, float y) { return -1784232389; }
   
}
