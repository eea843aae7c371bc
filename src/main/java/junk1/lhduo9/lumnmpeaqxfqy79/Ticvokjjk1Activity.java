/*
 * Displays one screen from its layout after querying isVisible. The remaining static helpers are
 * independent of each other, keep no state, and each returns a constant while ignoring any
 * arguments.
 */
package junk1.lhduo9.lumnmpeaqxfqy79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ticvokjjk1Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        boolean x = isVisible();
        setContentView(R.layout.junk1_lhduo9_lumnmpeaqxfqy79_activity_ticvokjjk1);
    }

    public static String getHeading(){
        return "sudesfxenc";
    }

    /**
     * Always reports false, so onCreate always reads false.
     */
    public static boolean isVisible(){
        return false;
    }

    public static boolean isActive(boolean showTime) {
        return false;
    }

    public static double computeRate(float base, int other, boolean showTime) {
        return 0.033156243728572954;
    }

    public static float computeThreshold(double ratio, double d, double score) {
        return 0.30594164f;
    }
}
