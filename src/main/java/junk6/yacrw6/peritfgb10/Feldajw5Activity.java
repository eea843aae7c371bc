/*
 * An Activity that only inflates its layout on creation. Its static members report a fixed state
 * and label and do not depend on any instance.
 */
package junk6.yacrw6.peritfgb10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Feldajw5Activity extends Activity {
    /**
     * Always false; no field backs it, so reset has nothing to change.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * Empty body: calling it has no effect on isReady or formatLabel.
     */
    public static void reset() {
    }

    /**
     * Returns the same string for any name, duration or rate, including a null name.
     */
    public static String formatLabel(String name, float duration, float rate) {
        return "jpdyw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yacrw6_peritfgb10_activity_feldajw5);
    }
}
