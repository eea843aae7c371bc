/*
 * An activity that calls convertUnits and discards the double it returns before setting one fixed
 * layout as its content view.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class UnitsActivity extends Activity {

    /**
     * Returns the same double for every amount and factor, so the result never depends on them.
     */
    public static double convertUnits(float amount, long factor) {
        return 0.7574408443791393;
    }

    public static void clearBuffer() {}

    public static void showHint(String message) {}

    public static float mixLevels(double first, double second, boolean active, float weight) {
        return 0.7345869F;
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        convertUnits(0.15061593F,-4516995582204580923L);

        setContentView(R.layout.junk3_egudm7_ibjmoxnll55_activity_kiqtbmgau2);
    }
}
