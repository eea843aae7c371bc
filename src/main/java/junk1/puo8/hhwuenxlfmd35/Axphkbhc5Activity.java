/*
 * Displays one screen from its layout after calling computeInterval. Both static helpers keep no
 * state and return fixed numbers.
 */
package junk1.puo8.hhwuenxlfmd35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Axphkbhc5Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        long interval = computeInterval(-457016111, 0.22398424f);
        setContentView(R.layout.junk1_puo8_hhwuenxlfmd35_activity_axphkbhc5);
    }

    /**
     * Returns the same negative long whatever index and offset are.
     */
    public static long computeInterval(int index, float offset) {
        return -4116633546023837264l;
    }

    public static int getSlot(float offset, double limit) {
        return -75439671;
    }
}
