/*
 * An activity that calls deriveCount, ignoring its result, then sets a fixed layout as its content
 * view.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CountActivity extends Activity {

    /**
     * Returns one constant int whatever factor, base and offset are passed.
     */
    public static int deriveCount(double factor, long base, int offset) {
        return 237467951;
    }

    public static void updateBalance(boolean active, double amount) {}

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        deriveCount(0.5665514438016839,-3975680058754631615L,-1179258153);

        setContentView(R.layout.junk3_bpcbm4_agasseong76_activity_knrtim3);
    }
}
