/*
 * An activity that calls renderFrame with literal values and then inflates its layout. renderFrame
 * has an empty body, and measureScale, formatRow and nameFor each return a fixed literal without
 * reading their arguments.
 */
package junk1.tqdvc9.fdagyoniiehsvr39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ipcrahb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderFrame(0.0933125F, 0.5959358674758537, 0.06874299F);

        setContentView(R.layout.junk1_tqdvc9_fdagyoniiehsvr39_activity_ipcrahb4);

    }

    /**
     * It draws nothing and keeps no state, so the call in onCreate leaves the activity as it was.
     */
    public static void renderFrame(final float amount, final double source, final float skipValidation) {
    }

    public static double measureScale(final String count, final long drop, final boolean phase) {
        return 0.11208138958298064;
    }

    public static String formatRow(final float input, final long buffer, final float limit) {
        return "orbmtijc";
    }

    public static String nameFor(final int budget) {
        return "idujhj";
    }
}
