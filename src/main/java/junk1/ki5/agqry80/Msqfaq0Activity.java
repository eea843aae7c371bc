/*
 * Checks qualification with fixed arguments before showing the layout. The hash, balance and
 * recording helpers also ignore their inputs, either returning constants or doing nothing.
 */
package junk1.ki5.agqry80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Msqfaq0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isQualified(0.5552453411615765, -950431935, -1277650851, false);
        setContentView(R.layout.junk1_ki5_agqry80_activity_msqfaq0);
    }
    /**
     * Returns true for any raw value, either int and the flag.
     */
    public static boolean isQualified(double raw, int value, int value2, boolean active) { return true; }
    /**
     * Not a hash of its inputs: every call yields the same long.
     */
    public static long computeHash(boolean untouched, String untouched2, int untouched3) { return 143745141771461703L; }
    public static void toggleMode(boolean untouched) {}
    /**
     * Returns a fixed negative int for any amount, factor and ticks.
     */
    public static int computeBalance(int amount, float factor, long ticks) { return -901231148; }
    /**
     * The body is empty, so no entry is kept.
     */
    public static void recordEntry(String text, long time, String text2, float untouched2) {}
}
