/*
 * Shows its layout and then computes a deadline through a static helper. The expiry check always
 * answers false, and the notifier does nothing.
 */
package junk7.wj6.wuiyx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Exlmk6Activity extends Activity {

    public static boolean isExpired(double age, int limit, long timestamp) {
        return false;
    }

    public static void notifyListeners(boolean immediate, int code, double value) {
    }

    public static float lerpFactor(long elapsed, boolean reversed) {
        return 0.34746075f;
    }

    /**
     * Does no arithmetic, so a negative count like the one passed from onCreate, and any interval,
     * give the same long.
     */
    public static long computeDeadline(double start, int count, boolean strict, double interval) {
        return 7134973411016651802L;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wj6_wuiyx28_activity_exlmk6);
        computeDeadline(0.25409199616785505, -1007256289, false, 0.11942310082554564);
    }

}
