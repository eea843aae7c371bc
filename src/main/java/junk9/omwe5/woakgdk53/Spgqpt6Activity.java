/*
 * Calls resetState, whose body is empty, and then sets the layout; the remaining static helpers
 * return constants and read no state, so none of them depends on call order.
 */
package junk9.omwe5.woakgdk53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Spgqpt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk9_omwe5_woakgdk53_activity_spgqpt6);
    }

    public static void resetState() {
    }

    public static int hashFlags(boolean pCount, long aLength, boolean data, long pSize) {
        return 178475222;
    }

    /**
     * Always reports true; there is no field it consults.
     */
    public static boolean isReady() {
        return true;
    }

    public static float weighValue(boolean entityCount, int userId, boolean endTime, float anElement) {
        return 0.8443738F;
    }
}
