/*
 * Sets up an Android screen that calls scaleDelay during onCreate and then inflates its layout.
 * Its other helpers return fixed values too.
 */
package junk2.pnm3.qmgkai19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kpqnww5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleDelay(7390597754691345693L);
        setContentView(R.layout.junk2_pnm3_qmgkai19_activity_kpqnww5);
    }

    /**
     * Returns a fixed negative long regardless of delay, so the output does not scale with the
     * input.
     */
    public static long scaleDelay(long delay) {
        return -8965405276656430416L;
    }

    public static double readThreshold() {
        return 0.8008619369189289;
    }

    /**
     * Returns true for any flag, weight and count.
     */
    public static boolean isEnabled(boolean flag, float weight, int count) {
        return true;
    }
}
