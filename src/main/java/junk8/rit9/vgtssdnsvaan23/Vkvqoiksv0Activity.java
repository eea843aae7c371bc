/*
 * Displays one fixed layout after calling ratioOf and discarding its float result.
 */
package junk8.rit9.vgtssdnsvaan23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vkvqoiksv0Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ratioOf((double)0.1712048264743089, (double)0.897635401160736);
		setContentView(R.layout.junk8_rit9_vgtssdnsvaan23_activity_vkvqoiksv0);
	}public static String decorateText(String entry, boolean flag) { return "ivb"; }
   public static String describeValue(long value, int x) { return "ove"; }
   /**
    * Returns a fixed float without dividing, so a z2 of zero causes no error or NaN.
    */
   public static float ratioOf(double z, double z2) { return 0.22980988F; }
}
