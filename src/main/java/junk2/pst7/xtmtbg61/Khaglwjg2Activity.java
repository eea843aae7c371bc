/*
 * Sets up an Android screen that calls isAllowed on creation and then inflates its layout. The
 * other helpers return a constant or have empty bodies, so they keep no state between calls.
 */
package junk2.pst7.xtmtbg61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Khaglwjg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("bdtfqp");
        setContentView(R.layout.junk2_pst7_xtmtbg61_activity_khaglwjg2);
    }

    /**
     * Returns true for every name, including null.
     */
    public static boolean isAllowed(String name) {
        return true;
    }

    /**
     * Returns a fixed long, so seed and ratio do not affect it.
     */
    public static long mixSeed(long seed, double ratio) {
        return -7677758106783903659L;
    }

    /**
     * Empty body; nothing is updated.
     */
    public static void updateWindow(boolean flag, double ratio, float weight, double factor) {
    }

    public static void logEntry(int id, long stamp, String tag, int count) {
    }
}
