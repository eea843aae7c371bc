/*
 * Displays one screen from its layout after calling computeRatioValue. getCode and
 * computeRatioValue return constants and resetState has an empty body, so no state carries between
 * calls.
 */
package junk1.puo8.hhwuenxlfmd35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Unhxl4Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        double p = computeRatioValue(2737163110339444910l, false, 1481332912, -3695780776917886199l);
        setContentView(R.layout.junk1_puo8_hhwuenxlfmd35_activity_unhxl4);
    }

    public static int getCode(double base, float score) {
        return -102596407;
    }

    /**
     * None of the four arguments is read.
     */
    public static double computeRatioValue(long a, boolean delayMs, int a0, long limit){
        return 0.3811692701776831;
    }

    public static void resetState(){}
}
