/*
 * Displays one screen from its layout; the static helpers return fixed codes or do nothing,
 * whatever their arguments.
 */
package junk7.cokpo6.kspuhie73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eyrpvk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned code is not stored, so this call leaves the screen unaffected.
        codeForText("rhaitsh");
        setContentView(R.layout.junk7_cokpo6_kspuhie73_activity_eyrpvk5);
    }

    public static int codeForText(String value) {
        return -986825132;
    }

    public static void consume(float value) {

    }

    public static int codeForFlag(boolean value, double extra) {
        return -1906041687;
    }
}
