/*
 * onCreate calls computeRate and ignores its constant float before inflating the layout. The other
 * helpers hold no state: applyMode has an empty body, checkExpiry always returns false and
 * isActive always returns true.
 */
package junk3.rfggos0.qawwuw56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wbqay6Activity extends Activity {
    public static void applyMode(boolean value) {
    }

    public static float computeRate(long seed, int level) {
        return 0.84022003f;
    }

    public static boolean checkExpiry(long value) {
        return false;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns a fixed negative constant; no items are counted.
     */
    public static int countItems() {
        return -2117148163;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(714507587584234347L, -80614861);
        setContentView(R.layout.junk3_rfggos0_qawwuw56_activity_wbqay6);
    }
}
