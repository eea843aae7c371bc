/*
 * Shows one screen whose onCreate calls formatSummary and discards the constant string it returns
 * before inflating the layout. All four static helpers return hard-coded values and read none of
 * their parameters, so a null label or any numeric input gives the same result.
 */
package junk3.rfggos0.qawwuw56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iyukwnhey1Activity extends Activity {
    public static String formatSummary(String label, int value, float threshold, double weight) {
        return "booavbq";
    }

    public static double measurePair(String first, String second) {
        return 0.816352425658554d;
    }

    public static double scoreEntry(String entry, int level, boolean flag) {
        return 0.6017588288980299d;
    }

    public static double estimateGap(String start, String end, boolean flag, int count) {
        return 0.2091143155011197d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatSummary("hkmm", 216172899, 0.27018684f, 0.03760317836396798d);
        setContentView(R.layout.junk3_rfggos0_qawwuw56_activity_iyukwnhey1);
    }
}
