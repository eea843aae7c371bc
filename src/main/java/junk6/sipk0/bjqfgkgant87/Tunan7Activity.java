/*
 * Inflates one fixed layout on creation after calling computeExpiry without keeping its result.
 * computeDeadline, computeInterval and computeExpiry each return one constant long and ignore
 * their arguments, and applyDelta has an empty body.
 */
package junk6.sipk0.bjqfgkgant87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tunan7Activity extends Activity {
    public static float getMultiplier() {
        return 0.6164134f;
    }

    /**
     * The float parameter named label plays no part in the returned value.
     */
    public static long computeDeadline(int offset, float limit, boolean flag, float label) {
        return -7451076082776708310L;
    }

    public static void applyDelta(int salt, double seed, long delta, double factor) {}

    public static long computeInterval(float id, long base) {
        return 472281848159191782L;
    }

    public static long computeExpiry(int id, boolean enabled) {
        return 1940609741216205469L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeExpiry(-165292662, false);

        setContentView(R.layout.junk6_sipk0_bjqfgkgant87_activity_tunan7);
    }
}
