/*
 * Computes a rate from fixed inputs before inflating the screen layout; prepare does nothing, and
 * the two compute helpers return constants independent of their arguments.
 */
package junk6.noxc1.hqbxpncehryefs100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jmggqpevf7Activity extends Activity {
    public static void prepare() {
	}
	public static double computeRate(double value, String label, boolean enabled) {
		return 0.3601904666538027;
	}
	public static long computeInterval(double start, double end, long step) {
		return -3523891861343930812L;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, so changing these arguments has no effect on the screen.
        computeRate(0.9399822761411053, "qdquw", true);
        setContentView(R.layout.junk6_noxc1_hqbxpncehryefs100_activity_jmggqpevf7);
    }
}
