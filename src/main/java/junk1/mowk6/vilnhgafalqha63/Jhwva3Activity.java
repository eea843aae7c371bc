/*
 * Displays one screen from its layout after calling computeMaxValue. The four static helpers hold
 * no state, and each returns a literal number regardless of its arguments, so results never vary
 * between calls.
 */
package junk1.mowk6.vilnhgafalqha63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jhwva3Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        long x = computeMaxValue(0.0049189349685380135, false, 854498156);
        setContentView(R.layout.junk1_mowk6_vilnhgafalqha63_activity_jhwva3);
    }

    /**
     * The stamp argument is not read; the same long comes back every time.
     */
    public static long computeStamp(long stamp){
        return 1078859391590295186l;
    }

    public static int getIndex(float base, double delayMs, float ratio, float a) {
        return -2058984573;
    }

    public static long getLimit() {
        return 8591036945670254954l;
    }

    public static long computeMaxValue(double base, boolean id, int size) {
        return -2831943189588995193l;
    }
}
