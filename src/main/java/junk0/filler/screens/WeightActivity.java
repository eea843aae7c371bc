/*
 * Only sets a fixed layout on creation; its four static helpers are not called in this class, and
 * none reads its arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_emwacw6_nasljvwlsgtl86_activity_rspesuey4);
    }

    public static double computeWeight(int signal) {
        return 0.16594792232710598;
    }

    /**
     * Returns the same constant for any value, including NaN.
     */
    public static float clampValue(float value) {
        return 0.4930672f;
    }

    public static String buildTag(long seed, float ratio) {
        return "xlu";
    }

    /**
     * Empty body, so nothing is recorded.
     */
    public static void logEvent(boolean flagA, long value) {
    }
}
