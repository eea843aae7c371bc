/*
 * Displays a fixed layout when created and makes no other calls. parseStamp and readRatio return
 * constants, and resetState has an empty body, so no state is read or reset.
 */
package junk9.lldfl9.dayevtutqcpkn2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Taqjadi0Activity extends Activity {

    public static long parseStamp(boolean flag, String label) {
        return -6845535788736029839L;
    }

    public static float readRatio() {
        return 0.13287795f;
    }

    public static void resetState(boolean flag, float scale, int level, long stamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lldfl9_dayevtutqcpkn2_activity_taqjadi0);
    }
}
