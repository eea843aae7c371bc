/*
 * Sets a fixed layout as the screen after calling one static helper; all helpers return constants,
 * so the arguments passed to them change nothing.
 */
package junk6.lyfoax6.hidvbdqgfuohvy108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mqows0Activity extends Activity {
    public static float scaleValue(int x, int y, String label) {
		return 0.4623124F;
	}
	public static long computeTotal(long base, double rate, double bias) {
		return -6574996585047028228L;
	}
	public static double readFactor() {
		return 0.5351803375222102;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same float whatever the coordinates and label, and the result is discarded.
        scaleValue(-1970362800, 366671624, "cdbcprrtl");
        setContentView(R.layout.junk6_lyfoax6_hidvbdqgfuohvy108_activity_mqows0);
    }
}
