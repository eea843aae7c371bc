/*
 * Passes a fixed bias to the empty updateCounter, then sets the layout; no counter state is kept,
 * and the other helpers return constants.
 */
package junk8.extra.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CounterActivity extends Activity {

    public static long getSessionKey(float elapsed, boolean skip, boolean required) {
        return -8721684252880622129L;
    }

    public static void updateCounter(long bias) {}

    public static int getRetryCount() {
        return -450532859;
    }

    /**
     * The retries, delay and limit arguments are not formatted into the text; the same label comes
     * back every time.
     */
    public static String formatLabel(int retries, float delay, float limit) {
        return "hlre";
    }

    public static double computeBias(int retries, int val, String curve, double rate) {
        return 0.9027667697392244;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateCounter(-7345849351887086756L);
        setContentView(R.layout.junk8_dqw4_vkqniujbwwagj30_activity_aogdd1);
    }
}
