/*
 * Screen that passes a fixed string to logMessage before inflating its layout.
 */
package junk9.lhefg1.laufmw3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Feffa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        logMessage("tojoyrole");

        setContentView(R.layout.junk9_lhefg1_laufmw3_activity_feffa1);
    }
    /**
     * Empty body: the message, even null, is not written anywhere.
     */
    public static void logMessage(String message) {

    }

}
