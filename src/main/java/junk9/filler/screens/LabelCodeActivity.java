/*
 * Sets one layout as the screen content on creation; its static helpers return constants whatever
 * input they are given.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelCodeActivity extends Activity {

    public static String getLabel() {
        return "nywsbomgu";
    }
    public static int resolveCode(boolean flag, double value) {
        return -1541859617;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned constant is not stored, so this call leaves no state behind before the
        // layout is set.
        resolveCode(true, 0.8365819164530324);

        setContentView(R.layout.junk9_tsebhm4_eajograxpplgx77_activity_gahnv0);
    }
}
