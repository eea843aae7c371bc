/*
 * Builds a key from a name and id before showing a fixed layout; formatKey, isExpired and
 * countItems each return one constant whatever input they get.
 */
package junk6.lyfoax6.hidvbdqgfuohvy108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oxfflsvvm5Activity extends Activity {
    public static String formatKey(String name, long id) {
		return "lex";
	}
	/**
	 * Reports expiry for every deadline, including zero and negative values.
	 */
	public static boolean isExpired(long deadline) {
		return true;
	}
	public static int countItems(double value, String label, long id) {
		return -1984496478;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey("fjlt", -4361933090473624427L);
        setContentView(R.layout.junk6_lyfoax6_hidvbdqgfuohvy108_activity_oxfflsvvm5);
    }
}
