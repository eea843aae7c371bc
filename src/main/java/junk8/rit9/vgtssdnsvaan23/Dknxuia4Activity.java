/*
 * Displays one fixed layout. onCreate calls isPositive and discards the answer before inflating
 * the layout. All five static helpers return constants without reading their arguments.
 */
package junk8.rit9.vgtssdnsvaan23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dknxuia4Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isPositive((double)0.4985516621298358);
		setContentView(R.layout.junk8_rit9_vgtssdnsvaan23_activity_dknxuia4);
	}public static long readCount(int x) { return 165363893689050311L; }
   public static boolean isReady(float y) { return true; }
   public static long combineTicks(long value, long value2) { return -3805688283080794950L; }
   /**
    * Returns false for any z, even the positive value that onCreate passes in.
    */
   public static boolean isPositive(double z) { return false; }
   public static long makeToken(boolean flag, String entry, boolean flag2, String text) { return -1564562853398154978L; }
}
