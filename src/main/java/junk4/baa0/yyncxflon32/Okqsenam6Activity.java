/*
 * Activity that calls tagEntry with a literal count and stamp, drops the returned string, then
 * sets its layout.
 */
package junk4.baa0.yyncxflon32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Okqsenam6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagEntry(2106908067, 4177649013279891391L);
        setContentView(R.layout.junk4_baa0_yyncxflon32_activity_okqsenam6);
    }

    /**
     * Empty body; the flag and three longs are accepted and ignored.
     */
    public static void recordSpan(
            boolean flag, long first, long second, long third) {
    }

    /**
     * Returns a fixed float; stamp, first, second and text are not used.
     */
    public static float weighValue(
            long stamp, float first, float second, String text) {
        return 0.4812141F;
    }

    /**
     * Same string for any count or stamp.
     */
    public static String tagEntry(
            int count, long stamp) {
        return "djeylrht";
    }

}
