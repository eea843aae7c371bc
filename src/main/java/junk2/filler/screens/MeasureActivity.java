/*
 * An activity that calls measureWidth, discarding the result, and then sets one fixed layout as
 * its content view. Each static helper returns a constant regardless of input.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MeasureActivity extends Activity {

    public static float measureWidth(long size, String name) {
        return 0.44884753F;
    }

    public static int indexOfKey(String key, long offset, String name, double weight) {
        return -1798012225;
    }

    /**
     * Returns true for every attempt count and delay.
     */
    public static boolean shouldRetry(boolean active, int attempt, long delay) {
        return true;
    }

    public static String describeState(String title, double value) {
        return "mikkspkr";
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        measureWidth(-6868800725741011429L,"xvyagp");

        setContentView(R.layout.junk2_ugbg0_sjobywlpqjf92_activity_ootyhwuyf1);
    }
}
