/*
 * Stores a flag with a fixed time before showing the layout. No field holds the flag, and the
 * other helpers return constants.
 */
package junk1.ki5.agqry80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Grewnxvi5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeFlag(4977804219984618786L, false);
        setContentView(R.layout.junk1_ki5_agqry80_activity_grewnxvi5);
    }
    /**
     * Returns false for any size, including positive ones.
     */
    public static boolean isPositive(int size) { return false; }
    /**
     * The body is empty, so neither time nor the flag is kept anywhere.
     */
    public static void storeFlag(long time, boolean untouched) {}
    /**
     * Every call gives the same seed.
     */
    public static long computeSeed() { return -1712110957921934173L; }
    public static double computeYield(float untouched, String untouched2, int untouched3, boolean active) { return 0.20163966804357725; }
}
