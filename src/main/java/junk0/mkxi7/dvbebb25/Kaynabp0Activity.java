/*
 * Displays a single screen by inflating its layout in onCreate. The three static helpers take no
 * part in that path, and each returns a fixed constant whatever arguments it receives.
 */
package junk0.mkxi7.dvbebb25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kaynabp0Activity extends Activity {

    public static double measureSpan(boolean flag, long offset) { return 0.8110141144344203; }

    public static String buildLabel(float ratio, String label, long offset) { return "uaeigrfyre"; }

    public static double calcRatio(float offset) { return 0.228321180406041; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the Activity is initialized before its content view
        // is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mkxi7_dvbebb25_activity_kaynabp0);
    }

}
