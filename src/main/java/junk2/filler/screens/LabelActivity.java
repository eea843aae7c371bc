/*
 * An activity that calls buildLabel and drops the returned string before setting one fixed layout
 * as its content view. Every static helper here returns a constant that does not depend on its
 * arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {

    public static String buildLabel(String name, boolean active) {
        return "vnuyyx";
    }

    public static long currentSeed() {
        return -8205673751883552561L;
    }

    public static String formatReading(String signal, long timestamp, float level) {
        return "cgp";
    }

    /**
     * Returns true for any key, timestamp, strictness flag or level, so no sample is rejected.
     */
    public static boolean validateSample(String key, long timestamp, boolean strict, float level) {
        return true;
    }

    public static boolean checkThreshold(String name, double limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        buildLabel("mnbic",false);

        setContentView(R.layout.junk2_ugbg0_sjobywlpqjf92_activity_bwvwdqp3);
    }
}
