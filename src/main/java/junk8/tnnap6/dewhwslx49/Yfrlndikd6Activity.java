/*
 * Displays one fixed layout. onCreate calls scoreOf with a long and three booleans and discards
 * the float result. clearState has an empty body, so no state is cleared or kept.
 */
package junk8.tnnap6.dewhwslx49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yfrlndikd6Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scoreOf((long)1437111799793698672L, (boolean)true, (boolean)false, (boolean)true);
		setContentView(R.layout.junk8_tnnap6_dewhwslx49_activity_yfrlndikd6);
	}public static void clearState() {}
   public static float scoreOf(long value, boolean flag, boolean flag2, boolean flag3) { return 0.9186665F; }
}
