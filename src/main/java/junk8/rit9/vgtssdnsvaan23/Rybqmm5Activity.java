/*
 * Displays one fixed layout. onCreate calls adjustLevel and discards its float result before
 * inflating the layout.
 */
package junk8.rit9.vgtssdnsvaan23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rybqmm5Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adjustLevel((float)0.52657384F, (long)3514307528488840963L);
		setContentView(R.layout.junk8_rit9_vgtssdnsvaan23_activity_rybqmm5);
	}public static float adjustLevel(float y, long value) { return 0.55815154F; }
   public static void storeEntry(String entry, String text) {}
   public static String formatLabel(String entry, boolean flag, int x) { return "llsruomfir"; }
   public static double measureRate(boolean flag, long value, double z) { return 0.7775687359451126; }
   public static void flushBuffer(float y, double z) {}
}
