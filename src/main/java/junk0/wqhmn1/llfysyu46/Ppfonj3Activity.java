/*
 * Shows a fixed layout on start and offers one static check that returns false for every input.
 */
package junk0.wqhmn1.llfysyu46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ppfonj3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wqhmn1_llfysyu46_activity_ppfonj3);
    }
    /**
     * None of the three arguments are read.
     */
    public static boolean isEnabled(boolean untouched, float untouched2, int untouched3) { return false; }
}
