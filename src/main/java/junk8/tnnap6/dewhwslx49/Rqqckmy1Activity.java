/*
 * Displays one fixed layout. onCreate calls hashPair with a string and a double, discards the long
 * result, then inflates the layout.
 */
package junk8.tnnap6.dewhwslx49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rqqckmy1Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		hashPair((String)"wgyvvw", (double)0.8329786603599573);
		setContentView(R.layout.junk8_tnnap6_dewhwslx49_activity_rqqckmy1);
	}public static long deriveSize(boolean first, boolean second, float y) { return 6296074324626347633L; }
   public static float getFactor(long value, boolean flag, boolean flag2) { return 0.08559036F; }
   /**
    * Reads neither entry nor z, so the result is the same for any pair, including a null entry.
    */
   public static long hashPair(String entry, double z) { return -3453001849489509189L; }
   public static float parseWeight(String entry) { return 0.75691694F; }
}
