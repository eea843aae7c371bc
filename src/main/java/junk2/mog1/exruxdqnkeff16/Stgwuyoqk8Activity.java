/*
 * Displays one screen from its layout resource, first calling computeScore and ignoring its
 * double.
 */
package junk2.mog1.exruxdqnkeff16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Stgwuyoqk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(false, true);
        setContentView(R.layout.junk2_mog1_exruxdqnkeff16_activity_stgwuyoqk8);
    }

    /**
     * Returns one fixed double for all four combinations of the two flags.
     */
    public static double computeScore(boolean first, boolean second) {
        return 0.09814310790251757;
    }

}
