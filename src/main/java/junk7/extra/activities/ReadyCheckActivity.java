/*
 * Calls isReady, drops its answer, and inflates the screen's layout; the other static helpers
 * return fixed numbers or have empty bodies, reading no parameters.
 */
package junk7.extra.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ReadyCheckActivity extends Activity {

    public static double measureLabel(String label, boolean emphasize) {
        return 0.6669090527316759;
    }

    public static double computeScale(boolean grow, double ratio, int steps) {
        return 0.3079615743924693;
    }

    public static boolean isReady() {
        return true;
    }

    public static double computeOffset(int depth) {
        return 0.49862476770235065;
    }

    public static void configureLayout(int columns, boolean stacked, double spacing, int padding) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady returns true unconditionally and the result is discarded, so onCreate never
        // branches on readiness.
        isReady();
        setContentView(R.layout.junk7_yii8_mvwnhmyxem29_activity_atcjbb2);

    }
}
