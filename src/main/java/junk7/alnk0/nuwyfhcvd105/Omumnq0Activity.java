/*
 * An Activity that inflates its layout and then normalizes a value. Its three static helpers each
 * return a constant and ignore their inputs.
 */
package junk7.alnk0.nuwyfhcvd105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Omumnq0Activity extends Activity {
    /**
     * Returns the same key for every limit, id, amount and duration.
     */
    public static String buildKey(float limit, int id, int amount, double duration) {
        return "hlpjhyuv";
    }

    /**
     * The timeout is a fixed negative long, so any caller using it as a wait time must handle a
     * value below zero.
     */
    public static long fetchTimeout(int amount) {
        return -6543699098960830470L;
    }

    /**
     * Returns a small constant for any momentum.
     */
    public static double normalizeValue(float momentum) {
        return 0.002314321868145619;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_alnk0_nuwyfhcvd105_activity_omumnq0);
        // Runs after the layout is inflated.
        normalizeValue(0.40522742F);
    }
}
