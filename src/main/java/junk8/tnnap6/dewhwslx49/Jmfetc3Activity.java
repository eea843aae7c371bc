/*
 * Displays one fixed layout. onCreate calls weighValue with a float, a double and a string,
 * discards the result, then inflates the layout.
 */
package junk8.tnnap6.dewhwslx49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jmfetc3Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		weighValue((float)0.66574955F, (double)0.591875276254525, (String)"ydafa");
		setContentView(R.layout.junk8_tnnap6_dewhwslx49_activity_jmfetc3);
	}public static double weighValue(float y, double z, String entry) { return 0.7318876836731247; }
   /**
    * Returns true for any arguments, even when value exceeds value2, since no comparison is made.
    */
   public static boolean isRange(long value, float y, long value2, float y2) { return true; }
   public static int getLimit() { return 1813092246; }
   public static String nameFor(long value) { return "fxbktaqf"; }
   public static double rateFor(long value) { return 0.29761262366455743; }
}
