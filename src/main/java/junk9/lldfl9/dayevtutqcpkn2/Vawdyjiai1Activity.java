/*
 * Displays a fixed layout when created. scoreFlag returns the same double for true or false, and
 * toStamp returns the same long for any float, NaN included.
 */
package junk9.lldfl9.dayevtutqcpkn2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vawdyjiai1Activity extends Activity {

    public static double scoreFlag(boolean flag) {
        return 0.13089784215388967;
    }

    public static long toStamp(float input) {
        return -6189808624993830937L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFlag(true);
        setContentView(R.layout.junk9_lldfl9_dayevtutqcpkn2_activity_vawdyjiai1);
    }
}
