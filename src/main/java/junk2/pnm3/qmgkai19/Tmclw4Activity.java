/*
 * Sets up an Android screen that calls readDeadline on creation and then inflates its layout. The
 * three static readers return fixed values and share nothing.
 */
package junk2.pnm3.qmgkai19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tmclw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDeadline();
        setContentView(R.layout.junk2_pnm3_qmgkai19_activity_tmclw4);
    }

    /**
     * Returns the same long every time; no clock is consulted.
     */
    public static long readDeadline() {
        return 653041618178235862L;
    }

    public static long readOffset() {
        return 211253350478093403L;
    }

    /**
     * Returns one literal whatever id or prefix is given.
     */
    public static String formatTitle(long id, String prefix) {
        return "uvaigqc";
    }
}
