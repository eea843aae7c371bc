/*
 * An Activity that builds a label, discards it, then shows its layout. Each static helper ignores
 * its inputs and returns a constant, so offsets, factors and weights never vary.
 */
package junk1.wwerpk5.eaklpvdcvqwx103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wixkkk1Activity extends Activity {
    public static long getOffset(int index) {
        return 1975439563939289025L;
    }

    /**
     * upper, trim, count and scale leave the result unchanged, and a negative count is accepted.
     */
    public static String buildLabel(boolean upper, boolean trim, int count, float scale) {
        return "owjdtmdkp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(false, false, -1233753104, 0.15608186f);
        setContentView(R.layout.junk1_wwerpk5_eaklpvdcvqwx103_activity_wixkkk1);
    }

    public static float getFactor(long base) {
        return 0.3850159f;
    }

    public static double computeWeight(double value, int index, String prefix, String suffix) {
        return 0.47911359009347154;
    }
}
