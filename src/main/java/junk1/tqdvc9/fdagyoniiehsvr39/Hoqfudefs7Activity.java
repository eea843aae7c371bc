/*
 * An activity that calls buildHeader with literal values and discards its result before inflating
 * its layout. buildHeader and readScore each return one fixed literal regardless of their
 * arguments.
 */
package junk1.tqdvc9.fdagyoniiehsvr39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hoqfudefs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader(true, 0.8014045060367228, "kuaoxjgi");

        setContentView(R.layout.junk1_tqdvc9_fdagyoniiehsvr39_activity_hoqfudefs7);

    }

    /**
     * A null age is accepted, since the parameter is never read.
     */
    public static String buildHeader(final boolean start, final double metric, final String age) {
        return "drxmk";
    }

    public static float readScore(final String cache, final boolean tolerance) {
        return 0.5862703F;
    }
}
