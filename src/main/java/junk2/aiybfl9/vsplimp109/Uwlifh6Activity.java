/*
 * An Android screen that calls printSummary with fixed numbers before setting its layout. The
 * static helpers return constants or have empty bodies.
 */
package junk2.aiybfl9.vsplimp109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uwlifh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printSummary(0.017329514f, 0.9848778822571755);
        setContentView(R.layout.junk2_aiybfl9_vsplimp109_activity_uwlifh6);
    }

    public static String readHeader() {
        return "srge";
    }

    /**
     * Returns false even when valid is true.
     */
    public static boolean isPublished(final boolean valid) {
        return false;
    }

    /**
     * Empty body, so nothing is written for any flag, total or status.
     */
    public static void exportReport(final boolean limit, final String total, final String status) {

    }

    /**
     * Produces no output and returns nothing, so the call in onCreate costs only a method call.
     */
    public static void printSummary(final float factor, final double status) {

    }
}
