/*
 * Inflates its layout, then calls computeRatio and drops the result. Both static helpers ignore
 * their arguments and return fixed literals, so nothing is computed or stored.
 */
package junk4.ex3.xeqtwtjycwcs104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hklogq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ex3_xeqtwtjycwcs104_activity_hklogq3);
        // Runs after setContentView, but computeRatio returns a constant, so this order has no
        // visible effect.
        computeRatio(1324690907, "tijmbjuc");
    }

    public static boolean validateFlag(boolean flag) {
        return false;
    }
    public static float computeRatio(int count, String label) {
        return 0.017418861f;
    }
}
