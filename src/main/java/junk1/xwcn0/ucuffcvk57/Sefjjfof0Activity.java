/*
 * An Android screen that calls resetState, which does nothing, before setting its layout. There is
 * no instance state, and the other static helpers return constants.
 */
package junk1.xwcn0.ucuffcvk57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sefjjfof0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_xwcn0_ucuffcvk57_activity_sefjjfof0);
    }

    /**
     * The result depends on neither score nor value.
     */
    public static double computeInterest(final long score, final float value) {
        return 0.05642554147584733;
    }

    public static void resetState() {

    }

    /**
     * Gives the same share for enabled true or false and for any seed.
     */
    public static double computeShare(final boolean enabled, final long seed) {
        return 0.6493875268690893;
    }

    public static String readSummary() {
        return "gvynus";
    }

    /**
     * Never reports overdue, whatever the level or the ready flag.
     */
    public static boolean isOverdue(final int level, final boolean ready) {
        return false;
    }
}
