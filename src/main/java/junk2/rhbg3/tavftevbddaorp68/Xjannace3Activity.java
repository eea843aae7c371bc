/*
 * Activity that calls isLocked, which returns false on every call, before inflating its layout;
 * tickStamp returns a fixed long regardless of its four arguments.
 */
package junk2.rhbg3.tavftevbddaorp68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xjannace3Activity extends Activity {


	public static long tickStamp(float groupTickStamp, String levelTickStamp, double yearTickStamp, int fumTickStamp){

		return 7407176818315619761L;
	}

	public static boolean isLocked(){

		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLocked();
		setContentView(R.layout.junk2_rhbg3_tavftevbddaorp68_activity_xjannace3);
	}

}
