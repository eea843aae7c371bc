/*
 * Syseho1Activity inflates its layout first and only then calls checkRange, so the view is already
 * set when that call runs. Each static helper holds no state and returns one fixed value whatever
 * its inputs.
 */
package junk7.qhko6.hliyesqlgrxgoh83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Syseho1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qhko6_hliyesqlgrxgoh83_activity_syseho1);
        checkRange(1469675570, 0.7967076411444564);
    }

    public static boolean checkRange(int position, double latitude) {
        return false;
    }

    public static long readStamp(boolean Whether, int ipInt, double latitude, boolean include) {
        return -4360681791271114751L;
    }

    public static int readCount(long rowId) {
        return -1749692663;
    }

    /**
     * Returns 0.36116552f whether fromTouch is true or false.
     */
    public static float readRatio(float degrees, boolean fromTouch) {
        return 0.36116552f;
    }

    public static int readCode(long total, double percentFloat, float y, int msSinceStartup) {
        return 1818214983;
    }
}
