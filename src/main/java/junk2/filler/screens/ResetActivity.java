/*
 * An activity that calls resetCounters, whose body is empty, before setting one fixed layout as
 * its content view. The remaining helpers either do nothing or return a constant.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ResetActivity extends Activity {

    public static void resetCounters() {}

    public static long advanceClock(long millis) {
        return 6907458070473562803L;
    }

    public static float baseRate() {
        return 0.936589F;
    }

    public static void notifyListeners(boolean active, float progress, String name, long timestamp) {}

    /**
     * Returns the same fraction whatever value is passed in.
     */
    public static float clampFraction(float fraction) {
        return 0.25517315F;
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        resetCounters();

        setContentView(R.layout.junk2_ugbg0_sjobywlpqjf92_activity_otsijlg5);
    }
}
