/*
 * Calls computeSlot once with fixed arguments and then sets one layout; every static helper
 * returns a constant, so its result is the same for any input.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HashBlendActivity extends Activity {

    /**
     * Neither stamp, text, index nor seed is read, so distinct inputs all map to the same long.
     */
    public static long computeHash(long stamp, String text, int index, long seed) {
        return -7194279644747908319L;
    }
    public static long computeNonce(boolean flag, double value, int index, String text) {
        return 4518413213021181087L;
    }
    public static String buildCode(int index, boolean flag) {
        return "iisklubgua";
    }
    public static int computeSlot(double value, String text, int index, float factor) {
        return 1399688310;
    }
    public static float computeBlend(float factor, int index, boolean flag, float weight) {
        return 0.89309657F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The int result is not kept; a negative index is accepted because no argument is checked.
        computeSlot(0.05772546166246739, "ppcikh", -547744559, 0.6790386F);

        setContentView(R.layout.junk9_uvgjm0_lkbwbvyefgp15_activity_xsndfwrj1);
    }
}
