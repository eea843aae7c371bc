/*
 * Shows one layout on creation; the static helpers return fixed strings or true without reading
 * their arguments, and drawGrid has an empty body.
 */
package junk4.te3.guuyxgnhcjr44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kuqaepw2Activity extends Activity {
	public static String readHeader(){
		return "oabi";
	}
	public static boolean applyFilter(float floatValue, boolean flag, String text){
		return true;
	}
	public static void drawGrid(double doubleValue, double otherDoubleValue){}
	public static String mergeNames(String text, String otherText){
		return "eojjvncwoa";
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyFilter returns true for any float, flag and text, so this call before the layout
		// changes nothing.
		Kuqaepw2Activity.applyFilter(0.43139035f, false, "eqyn");
		setContentView(R.layout.junk4_te3_guuyxgnhcjr44_activity_kuqaepw2);
	}
}
