/*
 * Displays one fixed layout. onCreate first calls offsetValue and discards its result, then
 * inflates the layout. Each static helper ignores its arguments and returns a constant.
 */
package junk8.rit9.vgtssdnsvaan23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aawwe1Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned int is dropped, and offsetValue reads none of its arguments, so this call
		// leaves the screen unchanged.
		offsetValue((long)-5892155649967054375L, (long)-4294664202196089086L, (int)-1985478294, (float)0.63773996F);
		setContentView(R.layout.junk8_rit9_vgtssdnsvaan23_activity_aawwe1);
	}public static double scaleFactor(boolean first, boolean second, boolean third) { return 0.06705830550814984; }
   public static String label(int x, float y, boolean flag, double z) { return "qjckp"; }
   public static int offsetValue(long value, long value2, int x, float y) { return -325058380; }
   public static long stampValue(float y, double z, boolean flag) { return -7408561407642288620L; }
}
