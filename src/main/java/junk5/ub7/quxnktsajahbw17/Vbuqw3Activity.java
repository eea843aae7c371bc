/*
 * Calls defaultGain and drops its float before setting the activity's layout.
 */
package junk5.ub7.quxnktsajahbw17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vbuqw3Activity extends Activity {




    /**
     * Returns the same float on every call.
     */
    public static float defaultGain() {
        return 0.45015144F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultGain();
        setContentView(R.layout.junk5_ub7_quxnktsajahbw17_activity_vbuqw3);
    }

}
