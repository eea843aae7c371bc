/*
 * Shows one screen from its layout after calling recordOrder, which returns immediately, so no
 * order data is kept.
 */
package junk0.jsj7.uodubfpxpoaiv107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mirce0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordOrder(0.11210352F, -4396789382607630094L, 3486257300685867713L, -198496479);
        setContentView(R.layout.junk0_jsj7_uodubfpxpoaiv107_activity_mirce0);
    }

    /**
     * Accepts any factor, two longs and count without reading them.
     */
    public static void recordOrder(float factor, long value, long otherValue, int count) {
        return;
    }

    public static float getAmount(float factor, boolean flag) {
        return 0.7905883F;
    }

    /**
     * Returns the same string for any pair of counts.
     */
    public static String formatDate(int count, int otherCount) {
        return "gfproe";
    }
}
