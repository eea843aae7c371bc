/*
 * An activity that calls labelWith and ignores the returned string, then sets one fixed layout.
 * Its helpers either return constants or do nothing.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelingActivity extends Activity {

    /**
     * Returns the same int for any message, null included.
     */
    public static int parseCode(String message) {
        return 1936338516;
    }

    public static void toggleMode(boolean active) {}

    public static String labelWith(String label, float scale) {
        return "dplxpyx";
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        labelWith("moicm",0.42326003F);

        setContentView(R.layout.junk3_egudm7_ibjmoxnll55_activity_qsjcubrq4);
    }
}
