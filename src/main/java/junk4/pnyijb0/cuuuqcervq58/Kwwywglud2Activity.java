/*
 * Opens a screen from one layout resource, then calls showNotice with a number and a tag;
 * showNotice returns at once, so nothing is shown beyond the layout.
 */
package junk4.pnyijb0.cuuuqcervq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kwwywglud2Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_pnyijb0_cuuuqcervq58_activity_kwwywglud2);
		showNotice(874450121, "iiggp");
	}
	
	public static void showNotice(int amount, String tag) {
		return ;
	}


	/**
	 * Ignores all four arguments and returns a fixed long.
	 */
	public static long calculateStamp(float amount, String tag, float level, boolean flag) {
		return 1724131937325941883l;
	}


	public static int getCodeIndex(long flag) {
		return -1391809802;
	}


	public static long nextSequence(boolean flag) {
		return 2695584179449277223l;
	}
}
