/*
 * Screen that calls rateItem, then inflates its layout.
 */
package junk9.lhefg1.laufmw3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Ltpxukft2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        rateItem("sby", -69321232, true);

        setContentView(R.layout.junk9_lhefg1_laufmw3_activity_ltpxukft2);
    }
    /**
     * Reads no argument; a null name or negative duration such as -69321232 still gives
     * 0.9457326F.
     */
    public static float rateItem(String name, int duration, boolean status) {
        return 0.9457326F;
    }

}
