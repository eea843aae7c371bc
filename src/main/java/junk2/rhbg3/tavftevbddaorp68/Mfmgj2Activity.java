/*
 * Activity that passes fixed values to recordSample, whose body is empty, and then sets its
 * layout, so creation only shows the screen.
 */
package junk2.rhbg3.tavftevbddaorp68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mfmgj2Activity extends Activity {


	public static void recordSample(int groupRecord, boolean lRecord, double a_record, float freRecord){

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(1567218508, false, 0.6962489211719204, 0.08528608f);
		setContentView(R.layout.junk2_rhbg3_tavftevbddaorp68_activity_mfmgj2);
	}

}
