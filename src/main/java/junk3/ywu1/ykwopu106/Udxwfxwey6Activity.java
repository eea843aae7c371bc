/*
 * Activity that calls calcWeight with a literal weight and false, ignores the returned long, then
 * inflates its layout.
 */
package junk3.ywu1.ykwopu106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Udxwfxwey6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcWeight(0.41655772149407877, false);
        setContentView(R.layout.junk3_ywu1_ykwopu106_activity_udxwfxwey6);
    }

    /**
     * Both arguments are ignored; the same long comes back each time.
     */
    public static long calcWeight(
            double weight, boolean flag) {
        return 1307504764782724780L;
    }

}
