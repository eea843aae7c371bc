/*
 * Activity that calls pickIndex with literal values before setting its layout, and the result is
 * dropped. The static helpers read none of their parameters, so each returns a constant or does
 * nothing.
 */
package junk3.ywu1.ykwopu106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tuqgdc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(-2387620799540019654L, 2015613963, 0.027344525F);
        setContentView(R.layout.junk3_ywu1_ykwopu106_activity_tuqgdc4);
    }

    /**
     * Empty body; calling it has no user-facing effect.
     */
    public static void notifyUser(
            boolean flag, float ratio, String text) {
    }

    public static String formatMessage(
            long stamp, boolean first, boolean second, float ratio) {
        return "otgrm";
    }

    /**
     * Returns a fixed negative int whatever the stamp, count or ratio.
     */
    public static int pickIndex(
            long stamp, int count, float ratio) {
        return -190569688;
    }

    public static int choosePriority(boolean flag, float ratio) {
        return 421558048;
    }

    /**
     * Constant result; first and second are never added, so no int overflow can arise.
     */
    public static long sumTicks(int first, float ratio, int second) {
        return 6267195395099871619L;
    }

}
