/*
 * An activity whose onCreate only calls super and inflates its layout. Its four static helpers
 * read nothing and return fixed numbers, so computeSlot and computeOffset give the same result for
 * any input.
 */
package junk1.tqdvc9.fdagyoniiehsvr39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hwflxwf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_tqdvc9_fdagyoniiehsvr39_activity_hwflxwf5);

    }

    public static int computeSlot(final double source) {
        return 800359687;
    }

    public static long computeOffset(final double limit, final boolean score, final float factor, final String target) {
        return 3344753165814594357L;
    }

    public static int readCount() {
        return 1692208022;
    }

    public static long readBaseId() {
        return 190227779293243707L;
    }
}
