/*
 * Shows one layout on creation; accumulateTotal returns one fixed long and does not sum its four
 * arguments.
 */
package junk4.ve4.dajtaipfucgyn33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Urnlvosf2Activity extends Activity {
	public static long accumulateTotal(double doubleValue, float floatValue, float otherFloatValue, double otherDoubleValue){
		return 4901661110899687390l;
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Whatever doubles and floats are passed, the total is the same constant, and nothing is
		// stored before setContentView.
		Urnlvosf2Activity.accumulateTotal(0.7192582247643269, 0.79969054f, 0.8741908f, 0.2957995428969449);
		setContentView(R.layout.junk4_ve4_dajtaipfucgyn33_activity_urnlvosf2);
	}
}
