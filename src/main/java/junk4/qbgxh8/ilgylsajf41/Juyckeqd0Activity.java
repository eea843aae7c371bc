/*
 * Shows one layout on creation; every static helper returns a literal without reading its
 * arguments, and sendMessage has an empty body, so none of them touch shared state.
 */
package junk4.qbgxh8.ilgylsajf41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Juyckeqd0Activity extends Activity {
	public static float measureDelta(float floatValue, long longValue, int intValue){
		return 0.1899684f;
	}
	public static long sumTicks(long longValue, long otherLongValue){
		return 6040988475330498495l;
	}
	public static String buildLabel(boolean flag){
		return "jofrgqxnj";
	}
	public static void sendMessage(int intValue, String text, String otherText, String thirdText){}
	public static String formatTag(boolean flag, String text){
		return "qigdts";
	}
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// formatTag yields the same tag string whatever flag and text are passed, so this call
		// changes nothing before the layout is set.
		Juyckeqd0Activity.formatTag(true, "jgypsr");
		setContentView(R.layout.junk4_qbgxh8_ilgylsajf41_activity_juyckeqd0);
	}
}
