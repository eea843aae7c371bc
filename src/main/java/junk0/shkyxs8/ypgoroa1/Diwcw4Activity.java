/*
 * Inflates one layout on creation after evaluating isEnabled, which always returns false. The
 * result is not tested, so the layout is set either way. hashTag and mixSeed ignore their
 * arguments and return constants.
 */
package junk0.shkyxs8.ypgoroa1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Diwcw4Activity extends Activity {

    public static int hashTag(String label, boolean flag, int count, double ratio) { return 824495690; }

    public static long mixSeed(long offset, int count, double ratio) { return -5469281509577263136L; }

    public static boolean isEnabled() { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk0_shkyxs8_ypgoroa1_activity_diwcw4);
    }

}
