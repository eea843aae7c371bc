/*
 * Displays one screen: onCreate inflates the layout, then calls speed, which returns a constant
 * for any flag and density.
 */
package junk4.ww3.bwwibr9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rsnuvhen4Activity extends Activity {
    public static double speed(boolean multiplier, double density) {
        return 0.04445118221119948;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ww3_bwwibr9_activity_rsnuvhen4);
        speed(false, 0.665997587139452);
    }
}
