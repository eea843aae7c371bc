/*
 * Shows one layout on creation after calling getCode; the value helpers return fixed ints, while
 * applyFlags and logMessage have empty bodies, so calls leave no state behind.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CounterActivity extends Activity {
    public static int countItems(boolean enabled, long start, long end) {
        return -2060322789;
    }

    public static void applyFlags(boolean first, boolean second) {
    }
    public static int getCode(int seed) {
        return 1247805265;
    }
    public static void logMessage(String message) {
    }public CounterActivity() { }
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);

        // The returned 1247805265 is discarded, so the seed argument has no effect on the screen.
        getCode(1070174585);
        setContentView(R.layout.junk9_xo5_fsgoxv65_activity_kjqxsqs2);
    }
}
