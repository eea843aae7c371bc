/*
 * Activity that sets its layout and then calls baseRatio; the three static helpers keep no state,
 * with clearBuffer empty and the other two returning fixed doubles regardless of arguments.
 */
package junk2.qk5.ajxbljmudbg6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cdnhdx1Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_qk5_ajxbljmudbg6_activity_cdnhdx1);
		baseRatio();
	}
	
	public static void clearBuffer(){

	}

	public static double scaleRatio(float i_scaleRatio, long l_scaleRatio){

		return 0.35986135399348596;
	}

	public static double baseRatio(){

		return 0.028309300268345328;
	}

}
