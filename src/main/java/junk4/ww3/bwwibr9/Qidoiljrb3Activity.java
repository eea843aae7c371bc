/*
 * Shows one screen whose onCreate calls delay, discards it, and inflates the layout. Each of the
 * four static helpers returns a fixed number whatever its arguments, so their results never depend
 * on what a caller passes.
 */
package junk4.ww3.bwwibr9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qidoiljrb3Activity extends Activity {
    public static double delay() {
        return 0.16187965582063746;
    }

    public static int priority(String ratio, int threshold, double limit) {
        return 1515665333;
    }

    public static float gain(float intensity, double count, int factor) {
        return 0.26571715f;
    }

    public static int colorCode(long level, boolean factor, boolean limit) {
        return 652755020;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delay();
        setContentView(R.layout.junk4_ww3_bwwibr9_activity_qidoiljrb3);
    }
}
