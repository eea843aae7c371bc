/*
 * Shows one layout on creation; releaseHandle and writeEntry have empty bodies and mixLevels
 * returns one fixed float, so the class keeps no handles or entries.
 */
package junk4.ve4.dajtaipfucgyn33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Inbyxblp4Activity extends Activity {
	public static void releaseHandle(boolean flag, long longValue){}
	public static float mixLevels(double doubleValue, long longValue){
		return 0.5361388f;
	}
	public static void writeEntry(float floatValue, boolean flag, String text, int intValue){}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// writeEntry writes nothing, so these arguments leave no trace.
		Inbyxblp4Activity.writeEntry(0.98306483f, false, "vppnvks", 459014014);
		setContentView(R.layout.junk4_ve4_dajtaipfucgyn33_activity_inbyxblp4);
	}
}
