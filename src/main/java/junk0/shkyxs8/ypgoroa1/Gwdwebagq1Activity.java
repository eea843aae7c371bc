/*
 * Calls weighScore with fixed arguments, discards the constant it returns, and then inflates the
 * Activity's layout.
 */
package junk0.shkyxs8.ypgoroa1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gwdwebagq1Activity extends Activity {

    public static double weighScore(long offset, boolean flag) { return 0.4796798727945485; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arguments are ignored, so the call returns the same double for any input.
        weighScore(4910573628024289410L, true);
        setContentView(R.layout.junk0_shkyxs8_ypgoroa1_activity_gwdwebagq1);
    }

}
