/*
 * Sets one layout on creation after calling buildSeed and discarding its result; the other four
 * helpers are not called here, and each returns a constant.
 */
package junk0.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSeed(-1215124414, 133975211, "fodiguixxk", "hlfrq");
        setContentView(R.layout.junk0_irfoiu1_jhywj74_activity_nsjqecl6);
    }

    public static long buildSeed(int a, int b, String first, String second) {
        return 7063071668121911779L;
    }

    /**
     * A zero denominator neither throws nor produces NaN, because neither argument is used.
     */
    public static double ratioOf(long numerator, long denominator) {
        return 0.6161741414779335;
    }

    public static int getRetryLimit() {
        return -680601100;
    }

    /**
     * Returns false for every hostname, including null.
     */
    public static boolean isBlocked(String hostname) {
        return false;
    }

    public static double estimateCost(double base, int unitsA, int unitsB, long seed) {
        return 0.7245399152870975;
    }
}
