/*
 * Shows its layout and then scales output through a static helper. Both helpers return constants.
 */
package junk7.wj6.wuiyx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xomtok7Activity extends Activity {

    /**
     * The normalize and clamp flags and the gain are not read, so each call gives the same double.
     */
    public static double scaleOutput(boolean normalize, float gain, boolean clamp) {
        return 0.5958017993548652;
    }

    public static float readGain() {
        return 0.13099957f;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wj6_wuiyx28_activity_xomtok7);
        scaleOutput(true, 0.43480885f, false);
    }

}
