/*
 * Shows one layout on creation; its static helpers return fixed labels or numbers, and none reads
 * its arguments or any field.
 */
package junk4.ve4.dajtaipfucgyn33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lmimcm1Activity extends Activity {
	public static String labelFor(float floatValue){
		return "lbvukr";
	}
	public static double blendWeights(float floatValue, double doubleValue, boolean flag){
		return 0.5330043315416174d;
	}
	public static String tagFor(boolean flag){
		return "oxocuwogif";
	}
	public static double baseOffset(){
		return 0.04517016915868566d;
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// baseOffset takes no input and returns the same double on each call, so this step has no
		// effect on the layout that follows.
		Lmimcm1Activity.baseOffset();
		setContentView(R.layout.junk4_ve4_dajtaipfucgyn33_activity_lmimcm1);
	}
}
