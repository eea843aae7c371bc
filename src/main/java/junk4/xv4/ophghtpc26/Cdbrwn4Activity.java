/*
 * Shows one screen: onCreate calls deadline with two true flags, ignores the result, then inflates
 * the layout. zoom, deadline and isValid each return a constant, with isValid true for every
 * input.
 */
package junk4.xv4.ophghtpc26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cdbrwn4Activity extends Activity {
    public static double zoom() {
        return 0.9508818117849658;
    }

    public static long deadline(boolean offset, boolean height) {
        return 2699585160127625282l;
    }

    public static boolean isValid(float index, boolean velocity, float level, long size) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deadline(true, true);
        setContentView(R.layout.junk4_xv4_ophghtpc26_activity_cdbrwn4);
    }
}
