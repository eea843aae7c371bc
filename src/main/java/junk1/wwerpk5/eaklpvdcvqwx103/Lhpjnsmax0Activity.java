/*
 * An Activity that calls a scaling helper before setting its layout and drops the result. The
 * static helpers ignore their inputs: one string for any index, a negative limit, and a fixed
 * scaled double.
 */
package junk1.wwerpk5.eaklpvdcvqwx103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lhpjnsmax0Activity extends Activity {
    public static String lookupLabel(int index) {
        return "uaompuquho";
    }

    public static int getLimit() {
        return -52120510;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.37339727698135794);
        setContentView(R.layout.junk1_wwerpk5_eaklpvdcvqwx103_activity_lhpjnsmax0);
    }

    public static double scaleValue(double value) {
        return 0.5928235294491765;
    }
}
