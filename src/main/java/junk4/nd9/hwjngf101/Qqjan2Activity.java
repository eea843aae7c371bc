/*
 * Opens a screen from one layout resource after calling isReady, which always returns false; its
 * result does not gate the layout call.
 */
package junk4.nd9.hwjngf101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qqjan2Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk4_nd9_hwjngf101_activity_qqjan2);
	}

	public static float measureWidth(double amount) {
		return 0.91426650f;
	}

	public static boolean isReady() {
		return false;
	}
}
