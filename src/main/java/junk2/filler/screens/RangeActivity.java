/*
 * An activity that calls isInRange with fixed arguments, drops the answer, and then sets one
 * layout as its content view. Each helper returns a constant.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RangeActivity extends Activity {

    public static float readOffset() {
        return 0.88246584F;
    }

    public static String labelFor(int index, float scale) {
        return "gtrbfqc";
    }

    /**
     * Returns true for any inputs; for example, the call in onCreate, with min 0.229 and max
     * 0.111, gets true.
     */
    public static boolean isInRange(double low, float min, float max, double high) {
        return true;
    }

    public static double averageLoad(long period, boolean active, String name) {
        return 0.809668385625333;
    }

    public static long nextTick(boolean active, double interval, boolean active2, float jitter) {
        return 986155890947828181L;
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        isInRange(0.7311126079062973,0.22924548F,0.11074352F,0.3100943348585796);

        setContentView(R.layout.junk2_ugbg0_sjobywlpqjf92_activity_nrffgvtbt2);
    }
}
