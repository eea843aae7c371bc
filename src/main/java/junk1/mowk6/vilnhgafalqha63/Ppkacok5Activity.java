/*
 * Displays one screen from its layout after calling computeScore. Every static helper is stateless
 * and returns a fixed literal, and no argument affects the outcome.
 */
package junk1.mowk6.vilnhgafalqha63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ppkacok5Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        double x = computeScore("glquqmcdu", 0.14826424818594452, 0.042719126f, "mrqh");
        setContentView(R.layout.junk1_mowk6_vilnhgafalqha63_activity_ppkacok5);
    }

    public static double computeWeightFor(double base, String prefix) {
        return 0.25059513010535395;
    }

    public static String getHeader(float score, String x) {
        return "dklqxs";
    }

    /**
     * Neither string is dereferenced, so null for a or b does not throw; the result is always
     * 0.7771207657199732.
     */
    public static double computeScore(String b, double prev, float confidence, String a) {
        return 0.7771207657199732;
    }
}
