/*
 * Activity that sets its layout and then calls checkPair; both static helpers ignore their
 * parameters, so checkPair is true for any strings and slotIndex returns one fixed negative int.
 */
package junk2.rhbg3.tavftevbddaorp68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xhwqxnuo5Activity extends Activity {


	public static int slotIndex(boolean b_slotIndex, float levelSlotIndex, int aageSlotIndex){

		return -1012933539;
	}

	public static boolean checkPair(String b_checkPair, String s_checkPair, String yearCheckPair, double ageCheckPair){

		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_rhbg3_tavftevbddaorp68_activity_xhwqxnuo5);
		checkPair("ycofrkiy", "yci", "yxnuabn", 0.8085505605359189);
	}

}
