/*
 * Applies an offset with fixed values before setting the layout. The other static checks and the
 * mix helper return constants and keep no shared state.
 */
package junk0.yr9.dgyvtgbkkpcank8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tqblyyqrc0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(-1724005168, 0.13109088f, 0.340617f);
        setContentView(R.layout.junk0_yr9_dgyvtgbkkpcank8_activity_tqblyyqrc0);
    }
    /**
     * Reports true on every call, since no running state is tracked.
     */
    public static boolean isRunning() { return true; }
    public static boolean isActive(boolean flag, long stamp) { return true; }
    /**
     * Neither limit nor the flag is read, so the result is one fixed negative long.
     */
    public static long computeMix(long limit, boolean enabled, long limit2) { return -2602629920767121351L; }
    /**
     * The body is empty, so the offset applied in onCreate changes nothing.
     */
    public static void applyOffset(int size, float measure, float measure2) {}
}
