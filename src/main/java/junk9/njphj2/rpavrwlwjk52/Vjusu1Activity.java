/*
 * Displays a fixed layout when created. Each static helper ignores its arguments: summarize and
 * indexOf return fixed values, isReady always returns false while isActive always returns true,
 * and peekCount returns one negative int.
 */
package junk9.njphj2.rpavrwlwjk52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vjusu1Activity extends Activity {

    public static String summarize(double score, long stamp, boolean flag, boolean other) {
        return "hfnt";
    }

    public static boolean isReady(long stamp, boolean flag) {
        return false;
    }

    public static int indexOf(String label) {
        return 1542638028;
    }

    public static boolean isActive() {
        return true;
    }

    public static int peekCount() {
        return -754097651;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summarize(0.42271985001009726, 4032596349260464228L, true, true);
        setContentView(R.layout.junk9_njphj2_rpavrwlwjk52_activity_vjusu1);
    }
}
