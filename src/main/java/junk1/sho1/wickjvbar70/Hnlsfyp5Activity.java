/*
 * An activity that calls acceptSignal with literal values and then inflates its layout.
 * acceptSignal is always true, and readLevel and deriveToken each return one fixed number
 * regardless of their arguments.
 */
package junk1.sho1.wickjvbar70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hnlsfyp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptSignal(101147112, false);

        setContentView(R.layout.junk1_sho1_wickjvbar70_activity_hnlsfyp5);

    }

    public static int readLevel() {
        return -1122974418;
    }

    public static long deriveToken(final boolean query, final double timeout) {
        return 6893593425992093158L;
    }

    public static boolean acceptSignal(final int handle, final boolean start) {
        return true;
    }
}
