/*
 * Displays a fixed layout when created. The static helpers ignore every argument and return
 * constants, so any name, score, stamp or code obtained here is the same for any label, flag or
 * level.
 */
package junk9.njphj2.rpavrwlwjk52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mxgieuxue7Activity extends Activity {

    public static String pickName(String label, boolean flag) {
        return "uxecpdf";
    }

    public static double scoreOf(boolean flag, String label) {
        return 0.6024423265809234;
    }

    public static long stampOf(double score, int level) {
        return 1993073998014890706L;
    }

    public static int codeOf(String label, boolean flag, String other, int level) {
        return -1996637739;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOf(false, "fnet");
        setContentView(R.layout.junk9_njphj2_rpavrwlwjk52_activity_mxgieuxue7);
    }
}
