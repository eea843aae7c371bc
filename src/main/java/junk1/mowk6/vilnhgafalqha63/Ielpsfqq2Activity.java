/*
 * Displays one screen from its layout after calling computeRatioFor with two strings and a double.
 * All four static helpers are stateless and return constants, so their parameters have no effect
 * and they may be called in any order.
 */
package junk1.mowk6.vilnhgafalqha63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ielpsfqq2Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        double x = computeRatioFor("mboe", "sijsuos", 0.4691394330116725);
        setContentView(R.layout.junk1_mowk6_vilnhgafalqha63_activity_ielpsfqq2);
    }

    public static long computeDelay(float rate, float b, long offset) {
        return 4114746161641004239l;
    }

    public static String getDescription(float rate, double base, int other, double ratio) {
        return "dypuykix";
    }

    public static String getPrefix(double prev, long a) {
        return "xhptinqwoh";
    }

    /**
     * Neither string is read, so passing null does not throw.
     */
    public static double computeRatioFor(String prefix, String label, double elapsed) {
        return 0.8012960826366301;
    }
}
