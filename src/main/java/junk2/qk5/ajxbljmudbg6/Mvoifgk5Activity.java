/*
 * Activity that only inflates its layout on creation; its two static helpers are not called from
 * here and return fixed literals regardless of input.
 */
package junk2.qk5.ajxbljmudbg6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mvoifgk5Activity extends Activity {


	public static int hashKey(String keys){

		return -528083283;
	}

	public static String formatTitle(int title, String scaleFormatTitle, double rateFormatTitle){

		return "xkosaymyn";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_qk5_ajxbljmudbg6_activity_mvoifgk5);
	}

}
