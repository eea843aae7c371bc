/*
 * Calls calculateScore on creation and then shows its layout; every static helper, including
 * getLabel, returns a constant and ignores its parameters, so the class holds no state.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreActivity extends Activity {
    public ScoreActivity() { }
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);

        // The four arguments have no effect, since calculateScore returns 0.2669161989406986 for
        // any input, and that value is discarded before the layout is set.
        calculateScore((-343694059), 0.31479865f, "ltnibsa", "mixhi");
        setContentView(R.layout.junk9_xo5_fsgoxv65_activity_dgtqp0);
    }
    public static double calculateScore(int seed, float weight, String first, String second) {
        return 0.2669161989406986d;
    }
    public static String getLabel() {
        return "top"; }
    public static int findOffset(String text, float factor, String suffix) {
        return 1634048695;
    }
    public static double measureRatio(boolean enabled, double base, String label, float factor) {
        return 0.5559357210086594d;
    }
    public static int computeIndex(float start, long time, float end, int count) {
        return -1272925329;
    }
}
