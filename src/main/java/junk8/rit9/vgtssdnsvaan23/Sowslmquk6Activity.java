/*
 * Displays one fixed layout. onCreate calls readRatio with two ints and a string, drops the float
 * it returns, then inflates the layout.
 */
package junk8.rit9.vgtssdnsvaan23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sowslmquk6Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readRatio((int)1512964027, (String)"ysosp", (int)1428788938);
		setContentView(R.layout.junk8_rit9_vgtssdnsvaan23_activity_sowslmquk6);
	}public static int computeCount(boolean flag, String entry, boolean flag2, double z) { return 104270849; }
   public static float readRatio(int x, String entry, int x2) { return 0.74463505F; }
   public static long getStamp() { return -4581188074917255919L; }
   public static String buildName(double z, long value) { return "ulecvwhf"; }
   /**
    * Always returns false, whatever x and entry hold. entry may be null because it is never
    * dereferenced.
    */
   public static boolean checkFlag(int x, String entry) { return false; }
}
