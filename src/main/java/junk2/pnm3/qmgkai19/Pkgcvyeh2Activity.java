/*
 * Sets up an Android screen that calls readRate on creation and then inflates its layout.
 */
package junk2.pnm3.qmgkai19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pkgcvyeh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate();
        setContentView(R.layout.junk2_pnm3_qmgkai19_activity_pkgcvyeh2);
    }

    /**
     * Returns the same double on every call; it has no parameters and reads nothing.
     */
    public static double readRate() {
        return 0.17721318332349256;
    }
}
