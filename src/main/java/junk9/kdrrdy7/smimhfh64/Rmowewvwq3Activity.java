/*
 * Screen that inflates its layout first and then calls updateCounter; the helpers keep no counter
 * or other state.
 */
package junk9.kdrrdy7.smimhfh64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Rmowewvwq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_kdrrdy7_smimhfh64_activity_rmowewvwq3);

        updateCounter(8096010835878634174L, 0.29853183F);

    }
    public static float pickRatio(long score) {
        return 0.85420877F;
    }
    /**
     * Empty body: limit and baseline are not read and nothing is updated.
     */
    public static void updateCounter(long limit, float baseline) {

    }
    public static String labelFor(int r, float flag, boolean score) {
        return "gkabwuumgk";
    }

}
