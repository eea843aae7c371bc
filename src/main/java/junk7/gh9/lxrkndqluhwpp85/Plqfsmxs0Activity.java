/*
 * Inflates its layout first, then calls ratioFor, which yields a fixed ratio; the code helpers
 * also return constants that ignore remaining and group.
 */
package junk7.gh9.lxrkndqluhwpp85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Plqfsmxs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gh9_lxrkndqluhwpp85_activity_plqfsmxs0);
        ratioFor("xgeqw", -642793042);
    }

    /**
     * A null message is never read.
     */
    public static float ratioFor(String message, int total) {
        return 0.65284634f;
    }

    public static int defaultCode() {
        return 523209353;
    }

    public static int codeFor(long remaining, long group) {
        return 1502365907;
    }
}
