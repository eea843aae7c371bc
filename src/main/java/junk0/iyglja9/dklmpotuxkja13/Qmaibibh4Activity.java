/*
 * Shows one screen from its layout after calling logEvent, which returns immediately without
 * recording anything.
 */
package junk0.iyglja9.dklmpotuxkja13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qmaibibh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.32043386F, "qkhsln", 368183442, "cvi");
        setContentView(R.layout.junk0_iyglja9_dklmpotuxkja13_activity_qmaibibh4);
    }

    /**
     * Reads none of its four arguments, so null strings are accepted.
     */
    public static void logEvent(float factor, String text, int count, String otherText) {
        return;
    }
}
