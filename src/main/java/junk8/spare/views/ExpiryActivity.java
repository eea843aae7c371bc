/*
 * Requests getExpiry with fixed arguments, ignores the answer, and sets the layout; reportStatus
 * is empty and the other getters return constants.
 */
package junk8.spare.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ExpiryActivity extends Activity {

    public static void reportStatus(double limit, String tag, int mask) {}

    /**
     * Neither watch nor max is read, so the result is not capped by max.
     */
    public static long getExpiry(boolean watch, long max) {
        return 4492194712923506375L;
    }

    public static long getOffsetTime(double step, boolean reverse, String value) {
        return 4932363817253819125L;
    }

    public static int getLimit() {
        return -1504183606;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExpiry(false, 6553595852177116698L);
        setContentView(R.layout.junk8_ffi6_ensle43_activity_lgrkfu3);
    }
}
