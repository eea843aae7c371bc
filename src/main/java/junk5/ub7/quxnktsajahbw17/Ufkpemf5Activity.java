/*
 * Calls measureDrift with fixed values, ignores the double it returns, then sets the layout. Each
 * static helper returns a constant that doesn't depend on its arguments.
 */
package junk5.ub7.quxnktsajahbw17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ufkpemf5Activity extends Activity {


    /**
     * Interval is never used as a divisor, so zero causes no exception, and the result is one
     * fixed long.
     */
    public static long rateDelta(float previous, float current, int interval) {
        return 998122569772809573L;
    }



    public static String labelFor(String prefix, String name, int index, String suffix) {
        return "pef";
    }

    public static double measureDrift(double reference, float sample) {
        return 0.47587204931935956;
    }

    public static float matchScore(String first, String second) {
        return 0.9083417F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDrift(0.1459584198398829, 0.39609516F);
        setContentView(R.layout.junk5_ub7_quxnktsajahbw17_activity_ufkpemf5);
    }

}
