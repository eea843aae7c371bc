/*
 * Displays one screen from its layout after calling isSatisfied. The three static helpers keep no
 * state and return constants that no argument alters.
 */
package junk1.puo8.hhwuenxlfmd35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vqgpnnsq1Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        boolean test = isSatisfied(-4884276234048408687l, 0.8105124717821596);
        setContentView(R.layout.junk1_puo8_hhwuenxlfmd35_activity_vqgpnnsq1);
    }

    public static int getMode(double ratio, float score) {
        return 1044641789;
    }

    public static int getPriority(int id, boolean hasNext){
        return 727965353;
    }

    /**
     * Returns false for every stamp and offset.
     */
    public static boolean isSatisfied(long stamp, double offset){
        return false;
    }
}
