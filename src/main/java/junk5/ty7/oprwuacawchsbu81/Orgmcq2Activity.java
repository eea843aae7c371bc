/*
 * onCreate formats an entry from fixed arguments, drops the string, then sets the layout. The
 * three static helpers share no state, and each returns a constant whatever its inputs.
 */
package junk5.ty7.oprwuacawchsbu81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Orgmcq2Activity extends Activity {



    /**
     * Neither seed nor the random flag is read, so repeated calls give the same index.
     */
    public static int pickIndex(double weight, boolean random, long seed, String key) {
        return 572322448;
    }

    public static float blendWeights(float first, double factor, String mode, float second) {
        return 0.3009019F;
    }

    public static String formatEntry(float value, long timestamp, int index, String label) {
        return "ksdleckl";
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatEntry(0.5270557F, -2708620881748767396L, -1169495614, "upxkw");
        setContentView(R.layout.junk5_ty7_oprwuacawchsbu81_activity_orgmcq2);
    }

}
