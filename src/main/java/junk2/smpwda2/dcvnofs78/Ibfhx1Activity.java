/*
 * Activity that calls setLimit, whose body is empty, before inflating its layout; readBudget
 * returns a constant and setMuted stores nothing.
 */
package junk2.smpwda2.dcvnofs78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ibfhx1Activity extends Activity {


	public static void setLimit(int yearSetLimit){

	}

	public static void setMuted(boolean levelMuted){

	}

	public static int readBudget(){

		return 2096454614;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLimit(-1736617176);
		setContentView(R.layout.junk2_smpwda2_dcvnofs78_activity_ibfhx1);
	}

}
