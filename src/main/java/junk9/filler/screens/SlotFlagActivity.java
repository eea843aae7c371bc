/*
 * Sets one layout on creation; resolveSlot returns a fixed int for any index and applyFlag does
 * nothing, and onCreate calls neither.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SlotFlagActivity extends Activity {

    public static int resolveSlot(int index) {
        return 1613766404;
    }
    public static void applyFlag(boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_tsebhm4_eajograxpplgx77_activity_qxtbm4);
    }
}
