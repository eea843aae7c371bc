/*
 * Sets up one screen: onCreate calls the base class, runs resetState, then inflates the layout;
 * the static helpers read no fields and return constants.
 */
package junk9.iyrd0.ekgtioc18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Etbviv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        resetState();

        setContentView(R.layout.junk9_iyrd0_ekgtioc18_activity_etbviv5);
    }
    public static long sessionId() {
        return 840819725601101483L;
    }
    public static void resetState() {

    }
    /**
     * Reads neither argument, so a null label is accepted.
     */
    public static double scaleFactor(String label, int index) {
        return 0.4543415219527194;
    }

}
