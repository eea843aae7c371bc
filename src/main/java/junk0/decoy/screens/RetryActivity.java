/*
 * Shows one layout on creation; both static helpers return constants without reading their
 * arguments.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RetryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.7593976972905905d, "low");
        setContentView(R.layout.junk0_fqp6_xfnww95_activity_msbaodum2);
    }

    /**
     * Returns false for every value and tag, including a null tag.
     */
    public static boolean shouldRetry(double value, String tag) {
        return false;
    }

    /**
     * Returns the same constant for any tag, base and flag.
     */
    public static float scoreMatch(String tag, int base, boolean flag) {
        return 0.6065651f;
    }
}
