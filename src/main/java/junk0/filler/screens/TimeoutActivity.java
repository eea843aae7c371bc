/*
 * Sets a fixed layout on creation, then calls isEnabled and drops its result; the other helpers
 * are not called here.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimeoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_emwacw6_nasljvwlsgtl86_activity_fvyeys5);
        isEnabled(false);
    }

    public static int resolveCode(float gain, double base, String seed, int factor) {
        return -2064752603;
    }

    /**
     * The flag is ignored, and the constant returned is negative.
     */
    public static long readTimeout(boolean flag) {
        return -7690909040308055807L;
    }

    /**
     * Returns true whether fallback is true or false.
     */
    public static boolean isEnabled(boolean fallback) {
        return true;
    }
}
