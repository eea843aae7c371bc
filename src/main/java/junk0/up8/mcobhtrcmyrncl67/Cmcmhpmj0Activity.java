/*
 * Calls scoreLabel with a fixed string and flag, discards the constant double, and then inflates
 * the layout.
 */
package junk0.up8.mcobhtrcmyrncl67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cmcmhpmj0Activity extends Activity {

    public static double scoreLabel(String label, boolean flag) { return 0.530509154536247; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is never read, so a different string would produce the same value.
        scoreLabel("fudykwc", false);
        setContentView(R.layout.junk0_up8_mcobhtrcmyrncl67_activity_cmcmhpmj0);
    }

}
