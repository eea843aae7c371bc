/*
 * Activity that calls resolveCode with literal strings and numbers before inflating its layout;
 * the three static helpers read no parameters and share no state, so each returns the same fixed
 * value even for null strings.
 */
package junk2.smpwda2.dcvnofs78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Puxhjkoio0Activity extends Activity {


	public static int resolveCode(String s_resolveCode, long a_resolveCode, boolean aageResolveCode, String scaleResolveCode){

		return -428679886;
	}

	public static String describeMode(boolean gDescribeMode, int groupDescribeMode){

		return "uxyeqse";
	}

	public static long ticksFor(float e_ticksFor){

		return -4793657346927729974L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveCode("ssdapbkajq", -76504288088945568L, true, "anxuqwqa");
		setContentView(R.layout.junk2_smpwda2_dcvnofs78_activity_puxhjkoio0);
	}

}
