/*
 * Displays one layout: onCreate first runs buildLabel and drops the string it returns, then calls
 * setContentView. The other two static helpers also return constants, and neither is called here.
 */
package junk3.qmu6.tmojumdvfw20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fghvqtym1Activity extends Activity {
    public static double measureRatio(String label, int length) {
        return 0.3503488907555561d;
    }

    public static long getLongToken() {
        return 8465859363870418038L;
    }

    public static String buildLabel(long base, String prefix) {
        return "wyhxfl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(7253691792924580879L, "oxcvw");
        setContentView(R.layout.junk3_qmu6_tmojumdvfw20_activity_fghvqtym1);
    }
}
