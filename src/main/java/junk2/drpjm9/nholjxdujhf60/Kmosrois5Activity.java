/*
 * Displays one screen from its layout resource; onCreate calls countItems before inflating and
 * ignores the count, while computeLimit and readRatio are not called here.
 */
package junk2.drpjm9.nholjxdujhf60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kmosrois5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk2_drpjm9_nholjxdujhf60_activity_kmosrois5);
    }

    /**
     * Returns a fixed negative int; the flags, value and count are not read.
     */
    public static int computeLimit(boolean first, boolean second, long value, int count) {
        return -1441213843;
    }

    public static float readRatio() {
        return 0.88197994F;
    }

    /**
     * Always the same positive constant.
     */
    public static int countItems() {
        return 1944041082;
    }

}
