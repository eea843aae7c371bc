/*
 * Inflates one layout in onCreate; its static helpers ignore their arguments and each returns a
 * fixed value or nothing, so none of them depends on another or on call order.
 */
package junk7.cokpo6.kspuhie73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hnukcf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any mix of int and flags yields 0.36704737f here.
        ratioFor(-663036744, true, false, false);
        setContentView(R.layout.junk7_cokpo6_kspuhie73_activity_hnukcf2);
    }

    public static void record(long value, int count, String extra) {

    }

    public static float ratioFor(int value, boolean limit, boolean extra, boolean toggle) {
        return 0.36704737f;
    }

    public static long defaultId() {
        return -94211188310107695l;
    }

    public static boolean accepts(boolean message, int flag, boolean extra) {
        return true;
    }

    public static long idFor(boolean score, float total, float ratio) {
        return 793550956650063376l;
    }
}
