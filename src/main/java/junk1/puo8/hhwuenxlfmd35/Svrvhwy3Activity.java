/*
 * Displays one screen from its layout after reading getBias. The four static helpers are
 * stateless, and each yields a constant that no argument changes.
 */
package junk1.puo8.hhwuenxlfmd35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Svrvhwy3Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        double transitionTime = getBias();
        setContentView(R.layout.junk1_puo8_hhwuenxlfmd35_activity_svrvhwy3);
    }

    public static double computeMix(double score, boolean showTime, String a) {
        return 0.8099763649468777;
    }

    public static double getBias(){
        return 0.1602935795320629;
    }
    public static float getGain(){
        return 0.3999738f;
    }

    /**
     * Reports true for any duration, including zero or negative values.
     */
    public static boolean isEnabledFor(long duration){
        return true;
    }
}
