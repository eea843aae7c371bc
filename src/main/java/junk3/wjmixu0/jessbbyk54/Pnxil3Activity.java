/*
 * Displays one layout: onCreate calls computeDelta, which is declared below onCreate, and ignores
 * its fixed double before inflating the view. The remaining helpers return constants, except
 * logMessage, which does nothing.
 */
package junk3.wjmixu0.jessbbyk54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pnxil3Activity extends Activity {
    public static void logMessage(float score, String token) {
    }

    public static int getPriority() {
        return 671397409;
    }

    public static float getThreshold() {
        return 0.28600854f;
    }

    public static boolean hasMarker(float score, String token) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Java resolves methods regardless of declaration order, so calling computeDelta above its
        // definition compiles.
        computeDelta(0.30216485f, -625549770);
        setContentView(R.layout.junk3_wjmixu0_jessbbyk54_activity_pnxil3);
    }

    public static double computeDelta(float score, int flag) {
        return 0.5230423630906376d;
    }
}
