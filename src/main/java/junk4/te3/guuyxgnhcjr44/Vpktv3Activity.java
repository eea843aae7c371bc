/*
 * Shows one layout on creation; measureLatency and chooseMode return fixed values and
 * notifyListeners has an empty body, so no listeners are kept or called.
 */
package junk4.te3.guuyxgnhcjr44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vpktv3Activity extends Activity {
	public static float measureLatency(){
		return 0.66978574f;
	}
	public static void notifyListeners(int intValue, double doubleValue, String text){}
	public static int chooseMode(boolean flag, boolean otherFlag){
		return 1428953081;
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The call runs before setContentView but notifies no one, because the method body is
		// empty.
		Vpktv3Activity.notifyListeners(1650385701, 0.9379194499094239, "cduuichj");
		setContentView(R.layout.junk4_te3_guuyxgnhcjr44_activity_vpktv3);
	}
}
