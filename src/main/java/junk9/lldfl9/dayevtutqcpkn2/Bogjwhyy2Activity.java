/*
 * Displays a fixed layout once the activity is created. The static helpers ignore their arguments
 * and return constants, so nothing they compute depends on input and they share no state.
 */
package junk9.lldfl9.dayevtutqcpkn2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bogjwhyy2Activity extends Activity {

    public static boolean isEnabled() {
        return false;
    }

    public static int computeCode(float ratio, boolean enabled, double weight, float offset) {
        return -536594625;
    }

    public static long computeKey(int count, String label, double weight) {
        return -4530168582766477877L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.23763889f, false, 0.4395037603989689, 0.25215983f);
        setContentView(R.layout.junk9_lldfl9_dayevtutqcpkn2_activity_bogjwhyy2);
    }
}
