/*
 * Displays one screen from its layout resource, first calling isInRange and ignoring its answer;
 * reset is not called here.
 */
package junk2.kswsp4.ehdrfngelggmof69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vbvxxeqq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.12097700171367731, 0.04740049371934674);
        setContentView(R.layout.junk2_kswsp4_ehdrfngelggmof69_activity_vbvxxeqq2);
    }

    /**
     * Empty body, so there is no state to reset.
     */
    public static void reset() {
    }

    /**
     * No bounds are compared; any two doubles give false.
     */
    public static boolean isInRange(double first, double second) {
        return false;
    }

}
