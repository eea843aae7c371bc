/*
 * Shows one layout on creation; the static helpers return fixed strings or doubles whatever their
 * input, and flushQueue has an empty body, so the class holds no queue.
 */
package junk4.ve4.dajtaipfucgyn33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Osrscdxlr5Activity extends Activity {
	public static String selectPrefix(boolean flag, double doubleValue, boolean otherFlag, int intValue){
		return "fxq";
	}
	public static String wrapText(String text){
		return "gnappijnsr";
	}
	public static double readTemperature(){
		return 0.07482670910188005d;
	}
	public static double scaleRatio(long longValue, String text){
		return 0.30410093464226984d;
	}
	public static void flushQueue(boolean flag){}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ve4_dajtaipfucgyn33_activity_osrscdxlr5);
		// This runs after setContentView; wrapText returns the same string for any text, so the
		// input is never wrapped or changed.
		Osrscdxlr5Activity.wrapText("ossfna");
	}
}
