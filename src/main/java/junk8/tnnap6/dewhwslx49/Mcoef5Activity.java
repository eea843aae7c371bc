/*
 * Displays one fixed layout after calling sumScore and dropping its double result. All four static
 * helpers return constants without reading their arguments.
 */
package junk8.tnnap6.dewhwslx49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mcoef5Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sumScore((String)"fqs", (int)-2052261654, (double)0.6628320771948872, (long)-2053022708400885488L);
		setContentView(R.layout.junk8_tnnap6_dewhwslx49_activity_mcoef5);
	}public static double sumScore(String entry, int x, double z, long value) { return 0.6302857447844158; }
   public static int getDepth() { return -1186446592; }
   public static boolean isVisible() { return true; }
   /**
    * Returns the same long for every input value, so distinct keys all map to one result.
    */
   public static long mixKey(long value) { return 3888194286139515187L; }
   
}
