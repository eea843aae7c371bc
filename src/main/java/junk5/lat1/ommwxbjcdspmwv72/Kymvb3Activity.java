/*
 * Android screen that calls an index helper, which ignores its long argument and returns a fixed
 * negative int, then inflates its layout.
 */
package junk5.lat1.ommwxbjcdspmwv72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kymvb3Activity extends Activity {

	/**
	 * @return -1474993058
	 */
	public static int lookupIndex(long time_unix) {
		
		
		
		return -1474993058;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		lookupIndex(-5234421465452396986L);
		
		
		setContentView(R.layout.junk5_lat1_ommwxbjcdspmwv72_activity_kymvb3);
	}
}
