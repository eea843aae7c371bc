/*
 * Inflates one fixed layout on creation and calls none of its own helpers. formatLabel, getLimit
 * and getRate return constants whatever they are passed, while resetState and logEvent have empty
 * bodies and keep no state.
 */
package junk6.rrbq7.eycljsosp110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uhysyeet6Activity extends Activity {
    public static String formatLabel(long id, String tag, long seed, boolean flag) {
        return "gbagfqngt";
    }

    public static void resetState(long id) {}

    public static double getLimit() {
        return 0.7381099533215516;
    }

    public static void logEvent(String label, long base, long limit) {}

    public static double getRate() {
        return 0.17430221810928126;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_rrbq7_eycljsosp110_activity_uhysyeet6);
    }
}
