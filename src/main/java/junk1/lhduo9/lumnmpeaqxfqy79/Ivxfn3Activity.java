/*
 * Displays a single screen. onCreate runs the base setup, inflates the layout, then calls
 * computeWeight. The static helpers keep no state and either return fixed values or do nothing.
 */
package junk1.lhduo9.lumnmpeaqxfqy79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ivxfn3Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_lhduo9_lumnmpeaqxfqy79_activity_ivxfn3);
        float x = computeWeight(false, 0.21233714f, 0.6096195280363151);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void applyAdjustment(long delay, boolean active, float magnitude){}

    public static boolean isValidValue(double amount)
    {
        return  true;
    }

    public static float computeWeight(boolean active, float ratio, double offset){
        return 0.47058243f;
    }
}
