/*
 * Displays one screen from its layout after calling computeTimeout. Each static helper is
 * stateless and returns a fixed literal. No argument influences any result, so the order in which
 * they are called does not matter.
 */
package junk1.mowk6.vilnhgafalqha63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dheracsj1Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        long x = computeTimeout(1918886216339389288l, 0.30801951621312507, 8892841126515218040l);
        setContentView(R.layout.junk1_mowk6_vilnhgafalqha63_activity_dheracsj1);
    }

    public static int getCount() {
        return -417107798;
    }

    public static long computeTimeout(long amount, double ratio, long seed) {
        return -5848945631698239211l;
    }

    public static String getSummary(boolean active, double base) {
        return "obhq";
    }

    /**
     * Returns false for every combination of inputs.
     */
    public static boolean isReady(double base, long delay, float ratio) {
        return false;
    }
}
