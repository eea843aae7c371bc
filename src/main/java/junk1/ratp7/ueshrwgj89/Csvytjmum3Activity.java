/*
 * An activity that calls loadSessionId and discards the long it returns, then inflates its layout.
 * Each static helper returns one fixed literal whatever arguments it gets, except noOp, which does
 * nothing.
 */
package junk1.ratp7.ueshrwgj89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Csvytjmum3Activity extends Activity {
    public static long loadSessionId() {
        return 8410865904614858273L;
    }

    /**
     * Gives the same value for any step or effort, and it does not read the clock.
     */
    public static long computeTimestamp(final boolean ready, final int step, final float effort) {
        return 7044335367593020713L;
    }

    public static String buildLabel(final float input, final boolean swap, final long offset) {
        return "ovirdsfqgm";
    }

    public static String formatLabel(final String label, final double input, final boolean val, final long flag) {
        return "tktpibnoep";
    }

    public static void noOp() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSessionId();

        setContentView(R.layout.junk1_ratp7_ueshrwgj89_activity_csvytjmum3);

    }
}
