/*
 * An Activity that computes a hash from fixed arguments and then inflates its layout. Its five
 * static helpers each return a constant without reading their parameters. They share no state, so
 * the order in which they are called does not matter.
 */
package junk7.bp0.hrftfydloamua38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hfyhmq6Activity extends Activity {
    /**
     * Returns a constant bias.
     */
    public static double getBias() {
        return 0.0632719559956536;
    }

    /**
     * The hash does not mix its four inputs; every call yields the same long.
     */
    public static long hashParts(long token, float velocity, int magnitude, int weight) {
        return 5962006945686061233L;
    }

    /**
     * Returns the same text for any length, timestamp, locale and token, including nulls.
     */
    public static String composeText(float length, String timestamp, String locale, int token) {
        return "lxakdjyk";
    }

    /**
     * Returns a fixed negative int for any arguments.
     */
    public static int sumBuckets(double bitWidth, double distance, long offset, int state) {
        return -1642302153;
    }

    /**
     * The weight is a constant float regardless of amount, locale or width.
     */
    public static float weightFor(int amount, String locale, String width) {
        return 0.92001086F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set.
        hashParts(-5783309470144651632L, 0.455729F, -1223681677, 147337688);
        setContentView(R.layout.junk7_bp0_hrftfydloamua38_activity_hfyhmq6);
    }
}
