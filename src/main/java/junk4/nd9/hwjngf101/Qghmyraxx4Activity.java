/*
 * Opens a screen from one layout resource; onCreate first passes two strings and a weight to
 * joinLabels, which returns a fixed string that is discarded.
 */
package junk4.nd9.hwjngf101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qghmyraxx4Activity extends Activity {
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		joinLabels("dvfq", "siumayyrod", 0.5459239680264422);
		
		setContentView(R.layout.junk4_nd9_hwjngf101_activity_qghmyraxx4);
	
		
	}
	

	
	public static int countItems(String tag, double amount, float level) {
		return 950219208;
	}


	public static String describeState(long id, boolean flag) {
		return "ecvwjoo";
	}
	

	/**
	 * Neither input string appears in the result; the output is the same literal on every call.
	 */
	public static String joinLabels(String first, String second, double weight) {
		return "jfvtchrsq";
	}
}
