/*
 * Calls getSpeed and then shows its layout when created; each static helper returns a constant, so
 * the arguments (name, colour channels, times) never change any result.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpeedActivity extends Activity {

    public SpeedActivity() { }
    public static double getVolume(String name, float level, long time) {
        return 0.8814153335352839d;
    }
    public static float getSpeed(String name) {
        return 0.28617918f;
    }public static long getBrightness(boolean auto, float red, float green, float blue) {
        return 3620161448607590641L;
    }
    public static long getOffset(int start, long time, int end) {
        return -8399361899530296100L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);

        // getSpeed returns 0.28617918f for any name; the value is discarded before the layout is
        // set.
        getSpeed("mgfsiku");
        setContentView(R.layout.junk9_xo5_fsgoxv65_activity_ymbiwkht1);
    }
}
