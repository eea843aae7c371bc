/*
 * Opens a screen from one layout resource; the static getter called first returns a fixed float
 * that onCreate ignores.
 */
package junk4.nd9.hwjngf101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lphhgita5Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScaleFactor();
		setContentView(R.layout.junk4_nd9_hwjngf101_activity_lphhgita5);
	}

	public static float getScaleFactor() {
		return 0.7114342f;
	}

}
