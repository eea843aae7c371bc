/*
 * Displays one fixed layout after calling formatOutput and discarding the string it returns. Each
 * of the three helpers returns a constant.
 */
package junk8.tnnap6.dewhwslx49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wivdh7Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatOutput((double)0.43633712599961294, (float)0.9570666F, (long)2207990414356371330L, (double)0.5972781028018836);
		setContentView(R.layout.junk8_tnnap6_dewhwslx49_activity_wivdh7);
	}public static String getCaption() { return "rsfl"; }
   public static long convertTime(double z) { return 3582802980975985464L; }
   /**
    * No formatting happens here, because all four numeric arguments are ignored.
    */
   public static String formatOutput(double z, float y, long value, double z2) { return "blusv"; }
}
