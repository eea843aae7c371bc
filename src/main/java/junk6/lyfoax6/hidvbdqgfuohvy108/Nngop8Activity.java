/*
 * Checks a fixed input string before inflating the screen layout; the static helpers keep no state
 * and each returns a constant or does nothing, so checkInput always reports true and isValid
 * always false.
 */
package junk6.lyfoax6.hidvbdqgfuohvy108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nngop8Activity extends Activity {
    public static boolean checkInput(String text, double value) {
		return true;
	}
	public static String describe() {
		return "laaenpp";
	}
	public static void adjustLayout(float padding, double scale, float width, float height) {
	}
	public static long computeSeed(int index, long base) {
		return 2478920783545347116L;
	}
	public static boolean isValid(boolean strict, boolean checked, double limit) {
		return false;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is ignored, so the layout loads regardless of the returned flag.
        checkInput("gtjceiynn", 0.1826285340121644);
        setContentView(R.layout.junk6_lyfoax6_hidvbdqgfuohvy108_activity_nngop8);
    }
}
