/*
 * Sets up an Android screen that calls buildCode on creation and then inflates its layout. The
 * other helpers are independent static methods that return constants or do nothing, and none keeps
 * state.
 */
package junk2.pnm3.qmgkai19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Godlkhsk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(0.8742903078363264, 692417695);
        setContentView(R.layout.junk2_pnm3_qmgkai19_activity_godlkhsk7);
    }

    /**
     * Returns the same string for any ratio and count, even a negative count.
     */
    public static String buildCode(double ratio, int count) {
        return "rvfcimo";
    }

    /**
     * Returns a constant, so both flags and the stamp leave the result unchanged.
     */
    public static double estimateCost(int count, boolean flag, boolean verbose, long stamp) {
        return 0.4942743559127999;
    }

    public static float evaluateRisk(double ratio, int count, float weight) {
        return 0.78983f;
    }

    /**
     * Empty body; stamp is ignored.
     */
    public static void notifyChange(long stamp) {
    }
}
