/*
 * Displays a single screen from its layout resource. onCreate runs the base Activity setup, calls
 * computeScale, then inflates the layout. Each static helper here returns a fixed literal
 * regardless of its arguments and touches no shared state.
 */
package junk1.lhduo9.lumnmpeaqxfqy79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iemibhnio2Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Always yields 0.04624456f, whatever the three arguments are.
        float score = computeScale(true, -1720714528, -298813278);
        setContentView(R.layout.junk1_lhduo9_lumnmpeaqxfqy79_activity_iemibhnio2);
    }

    public static double getBaseRatio()
    {
        return 0.824378480671284;
    }

    public static boolean isWithinRange(int ageMs, int limitMs)
    {
        return true;
    }

    public static String getLabelText(boolean showTime)
    {
        return "pjwnn";
    }

    public static boolean isThresholdMet(float score)
    {
        return false;
    }

    public static float computeScale(boolean showTime, int size, int a) {
        return 0.04624456f;
    }
}
