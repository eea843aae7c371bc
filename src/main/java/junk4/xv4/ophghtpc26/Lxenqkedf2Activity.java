/*
 * Shows one screen whose onCreate calls reset and then inflates the layout. reset has an empty
 * body, so it changes nothing. The other static helpers each return one constant whatever values
 * they receive.
 */
package junk4.xv4.ophghtpc26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lxenqkedf2Activity extends Activity {
    public static void reset() {

    }

    public static float rate(int scale) {
        return 0.9436342f;
    }

    public static float pitch(long size, int duration, String ratio, int radius) {
        return 0.48503023f;
    }

    public static int version() {
        return -1227462030;
    }

    public static float smoothing(boolean mode) {
        return 0.3906576f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk4_xv4_ophghtpc26_activity_lxenqkedf2);
    }
}
