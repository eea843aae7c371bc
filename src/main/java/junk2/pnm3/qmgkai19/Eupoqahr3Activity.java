/*
 * Sets up an Android screen that passes literal values to applyOffsets and then inflates its
 * layout. countSteps is not called by onCreate.
 */
package junk2.pnm3.qmgkai19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eupoqahr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(0.5547991956586876, -1845503930, -1700055847, 0.5994547f);
        setContentView(R.layout.junk2_pnm3_qmgkai19_activity_eupoqahr3);
    }

    /**
     * Returns a fixed negative int whether flag is true or false.
     */
    public static int countSteps(double ratio, boolean flag) {
        return -157487637;
    }

    /**
     * Empty body, so offset, limit and scale have no effect.
     */
    public static void applyOffsets(double ratio, int offset, int limit, float scale) {
    }
}
