/*
 * Inflates one fixed layout on creation after a call to computeKey whose result is not kept.
 * computeKey, computeSlot and buildName each return a constant, so the label, seed and count
 * arguments do not change what comes back.
 */
package junk6.sipk0.bjqfgkgant87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ofjjgkpr3Activity extends Activity {
    public static long computeKey(String label, boolean flag) {
        return -1868723632053245364L;
    }

    public static int computeSlot(int delta, int weight, long seed) {
        return 1015011247;
    }

    public static String buildName(int count, boolean flag) {
        return "ihhnvxq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeKey("wkpjhb", false);

        setContentView(R.layout.junk6_sipk0_bjqfgkgant87_activity_ofjjgkpr3);
    }
}
