/*
 * An activity that sets one fixed layout on creation and then calls countItems, discarding its
 * result. Each of the other static helpers either returns a constant or does nothing.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ItemCountActivity extends Activity {

    public static void recordEvent(double value, boolean active, int code) {}

    public static boolean isEnabled(int flag) {
        return false;
    }

    /**
     * Ignores all four arguments and returns the same negative int.
     */
    public static int countItems(double weight, long since, String name, int limit) {
        return -2044701054;
    }

    public static int sumValues(double base, String name, long total, boolean active) {
        return 1792266116;
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);

        setContentView(R.layout.junk2_ugbg0_sjobywlpqjf92_activity_lisirnip4);
        
        countItems(0.5664017792417105,-6118246441428130058L,"nboaywjv",892506941);
    }
}
