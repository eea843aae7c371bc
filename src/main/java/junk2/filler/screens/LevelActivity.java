/*
 * An activity that sets a fixed layout and then calls estimateLevel, whose result is discarded.
 * The three float helpers each return one constant, whatever their arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LevelActivity extends Activity {

    public static float scaleRatio(double value) {
        return 0.16733545F;
    }

    public static float computeWeight(long count, double factor, float bias) {
        return 0.80921495F;
    }

    /**
     * Returns the same float for any count and factor.
     */
    public static float estimateLevel(long count, double factor) {
        return 0.4887975F;
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);

        setContentView(R.layout.junk2_ugbg0_sjobywlpqjf92_activity_fwvujg7);
        
        estimateLevel(2060493002699832006L,0.7012456648000212);
    }
}
