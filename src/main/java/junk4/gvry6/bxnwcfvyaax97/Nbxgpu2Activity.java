/*
 * Shows a layout after calling shiftBase, whose result is not kept. Each helper returns a literal
 * independent of its arguments, so both boolean checks always report false and each long helper
 * always returns its own fixed value.
 */
package junk4.gvry6.bxnwcfvyaax97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nbxgpu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftBase(6091531513433111956L);
        setContentView(R.layout.junk4_gvry6_bxnwcfvyaax97_activity_nbxgpu2);
    }

    public static long shiftBase(long amount) {
        return -2951532588327393935L;
    }
    public static boolean testThreshold(long amount, int count, double weight, double otherWeight) {
        return false;
    }
    public static long blendSeeds(long amount, int count, long otherAmount) {
        return 2338505098127936687L;
    }
    /**
     * Returns false even when both labels are equal or null, since no comparison is made.
     */
    public static boolean matchTokens(int count, String label, float ratio, String otherLabel) {
        return false;
    }
}
