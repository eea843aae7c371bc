/*
 * Shows one layout on creation after calling getFlags; the three static helpers each return a
 * fixed value and take no state from one another.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SeedActivity extends Activity {
    public static String formatLabel(float input) {
        return "fhc";
    }

    public SeedActivity() { }
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);

        // The returned int is not kept.
        getFlags();

        setContentView(R.layout.junk9_xo5_fsgoxv65_activity_bamxvmcwb6);
    }
    public static long getSeed() {
        return 5311767185212108789L;
    }
    public static int getFlags() {
        return -1382665346;
    }
}
