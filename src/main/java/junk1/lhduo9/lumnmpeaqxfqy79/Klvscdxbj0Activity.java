/*
 * Displays one screen from its layout resource. Before inflating it, onCreate calls
 * computeDuration, which keeps no state.
 */
package junk1.lhduo9.lumnmpeaqxfqy79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Klvscdxbj0Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        long x = computeDuration(true, -593786275, 0.5699534372540854, 0.2537479648096188);
        setContentView(R.layout.junk1_lhduo9_lumnmpeaqxfqy79_activity_klvscdxbj0);
    }


    /**
     * Ignores all arguments and returns the same negative long on every call.
     */
    public static long computeDuration(boolean first, int size, double a, double b){
        return -4485003075626128749l;
    }
}
