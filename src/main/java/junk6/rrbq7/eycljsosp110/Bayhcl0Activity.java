/*
 * Inflates one fixed layout on creation after a call to measureWidth whose result is not kept.
 * Both helpers return constants, so computeIndex gives the same negative int for any input.
 */
package junk6.rrbq7.eycljsosp110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bayhcl0Activity extends Activity {
    public static float measureWidth(String value, int index, boolean flag) {
        return 0.74764264f;
    }

    public static int computeIndex(int value) {
        return -60557619;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureWidth("olqvumn", -2097101673, false);

        setContentView(R.layout.junk6_rrbq7_eycljsosp110_activity_bayhcl0);
    }
}
