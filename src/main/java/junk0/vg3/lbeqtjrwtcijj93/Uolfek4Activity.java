/*
 * Runs a readiness check with a fixed time value, then shows its layout. The other static helpers
 * either return constants or do nothing, and none of them share state.
 */
package junk0.vg3.lbeqtjrwtcijj93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uolfek4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-4468974095932382681L);
        setContentView(R.layout.junk0_vg3_lbeqtjrwtcijj93_activity_uolfek4);
    }
    public static String buildText(float factor, boolean enabled) { return "ptpqy"; }
    /**
     * Returns true for every time value, including the fixed value passed from onCreate.
     */
    public static boolean isReady(long time) { return true; }
    public static boolean isMatched(String text, double raw) { return false; }
    /**
     * The body is empty, so calling it changes no state, whatever timing values are passed.
     */
    public static void applyTiming(int startSec, int endSec, long seconds, long start) {}
    public static boolean isAllowed(long value, String text) { return true; }
}
