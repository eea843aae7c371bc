/*
 * An activity that calls lookupIndex with fixed strings, discarding the result, and then sets one
 * layout as its content view. Every helper returns a constant.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LookupActivity extends Activity {

    public static boolean isArmed() {
        return false;
    }

    /**
     * Returns the same negative int whatever name, flag, key and signal are given.
     */
    public static int lookupIndex(String name, boolean active, String key, String signal) {
        return -1503405317;
    }

    public static boolean acceptsValue(int value, boolean active) {
        return true;
    }

    public static double defaultRatio() {
        return 0.3766543843171214;
    }

    public static String defaultName() {
        return "ngvbbn";
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        lookupIndex("tttysdmjrv",false,"rgjnjuaawa","qjloid");

        setContentView(R.layout.junk3_egudm7_ibjmoxnll55_activity_srfky3);
    }
}
