/*
 * Sets up one screen: onCreate calls volume, ignores the result, and inflates the layout. Both
 * helpers return constants.
 */
package junk4.ww3.bwwibr9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Flowusj1Activity extends Activity {
    public static double volume() {
        return 0.8839871572654312;
    }

    public static int retryCount(long density) {
        return -1252445869;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        volume();
        setContentView(R.layout.junk4_ww3_bwwibr9_activity_flowusj1);
    }
}
