/*
 * An activity that calls countMatches with literal arguments during onCreate, drops the result,
 * and inflates its layout. Every static helper returns a constant, so isAllowed is always false
 * and hashBucket puts every input in one bucket.
 */
package junk1.tqdvc9.fdagyoniiehsvr39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jaeyni6Activity extends Activity {
    public static int hashBucket(final int count, final float meta, final long source, final String sampleZ) {
        return -1868424550;
    }

    public static boolean isAllowed(final int delta, final String filter, final boolean latency, final long decay) {
        return false;
    }

    public static long makeSeed(final float decay, final int intensity, final String cache, final double tolerance) {
        return -2694365875641821296L;
    }

    /**
     * Returns a negative count whatever strings are passed, and null is accepted because no
     * parameter is read.
     */
    public static int countMatches(final String output, final float blockA, final String count, final boolean temp) {
        return -1129283752;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("eaoe", 0.26239008F, "nfiq", true);

        setContentView(R.layout.junk1_tqdvc9_fdagyoniiehsvr39_activity_jaeyni6);

    }
}
