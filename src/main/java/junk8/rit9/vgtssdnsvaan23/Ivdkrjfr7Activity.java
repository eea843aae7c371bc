/*
 * Displays one fixed layout. Here the helper call follows setContentView, but logMessage has an
 * empty body, so the order changes nothing. The other helpers return constants and ignore their
 * arguments.
 */
package junk8.rit9.vgtssdnsvaan23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ivdkrjfr7Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_rit9_vgtssdnsvaan23_activity_ivdkrjfr7);
logMessage("mijmfgll");
	}public static int pickIndex(int x, double z, boolean flag, String entry) { return -812375434; }
   public static void logMessage(String entry) {}
   public static float scaleRatio(float y, String entry, boolean flag) { return 0.21241194F; }
   public static int countItems(double z, boolean flag) { return 84295206; }
}
