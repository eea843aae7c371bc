/*
 * An Android screen that calls roundAmount, discards what it returns and inflates its layout. Each
 * helper returns a constant regardless of its input.
 */
package junk1.xwcn0.ucuffcvk57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nunndqjvk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundAmount(0.921537961557992);
        setContentView(R.layout.junk1_xwcn0_ucuffcvk57_activity_nunndqjvk4);
    }

    /**
     * No rounding is applied to the factor: roundAmount(0.9215...) and roundAmount(2.5) both give
     * 0.22703318836646602.
     */
    public static double roundAmount(final double factor) {
        return 0.22703318836646602;
    }

    public static String formatNote(final String status, final long duration, final String name, final boolean ready) {
        return "yfmvqudlv";
    }

    /**
     * Returns true for every offset, attempt count and active flag.
     */
    public static boolean isEligible(final int offset, final int attempts, final boolean active) {
        return true;
    }

    /**
     * Returns the same negative count for all ratios and levels.
     */
    public static int countLines(final float ratio, final int level) {
        return -2124449735;
    }
}
