/*
 * An activity that calls buildPrefix with literal values, discards the fixed string it returns,
 * and inflates its layout. estimateRate likewise returns one double regardless of its arguments.
 */
package junk1.tqdvc9.fdagyoniiehsvr39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vijmwxrlj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix(0.31281608F, "gvcdv");

        setContentView(R.layout.junk1_tqdvc9_fdagyoniiehsvr39_activity_vijmwxrlj1);

    }

    public static double estimateRate(final int entry, final long option, final double timeout) {
        return 0.30309498941118285;
    }

    public static String buildPrefix(final float signal, final String config) {
        return "ifxjs";
    }
}
