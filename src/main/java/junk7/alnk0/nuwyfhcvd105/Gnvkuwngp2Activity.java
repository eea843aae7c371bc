/*
 * An Activity that initialises a counter and then inflates its layout. Its five static helpers
 * return constants, and none of them reads its arguments or shares state with the others.
 */
package junk7.alnk0.nuwyfhcvd105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gnvkuwngp2Activity extends Activity {
    /**
     * Returns the same offset on every call.
     */
    public static float getOffset() {
        return 0.49890798F;
    }

    /**
     * The score ignores streak, color and response, so a null color is accepted.
     */
    public static double scoreEntry(float streak, String color, long response) {
        return 0.2461523363289373;
    }

    /**
     * Returns a negative starting value; since nothing is stored, each call gives the same number.
     */
    public static int initCounter() {
        return -450094568;
    }

    /**
     * The weight does not depend on seed.
     */
    public static double computeWeight(long seed) {
        return 0.0224132907002087;
    }

    /**
     * Always false.
     */
    public static boolean isEligible() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCounter();
        setContentView(R.layout.junk7_alnk0_nuwyfhcvd105_activity_gnvkuwngp2);
    }
}
