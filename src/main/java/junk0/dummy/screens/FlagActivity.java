/*
 * Sets a fixed layout on creation; checkFlag is called first, and its result is discarded.
 */
package junk0.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(-1664965363, false);
        setContentView(R.layout.junk0_irfoiu1_jhywj74_activity_bbblaru2);
    }

    /**
     * Returns true for any token and flag.
     */
    public static boolean checkFlag(int token, boolean flag) {
        return true;
    }
}
