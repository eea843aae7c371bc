/*
 * Displays one fixed layout after calling getSeed and ignoring its constant long result. getSeed
 * takes no inputs and has no side effects.
 */
package junk8.rit9.vgtssdnsvaan23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ejyqwiic3Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSeed();
		setContentView(R.layout.junk8_rit9_vgtssdnsvaan23_activity_ejyqwiic3);
	}public static long getSeed() { return -1089357611806082094L; }
   
}
