/*
 * Computes a total from fixed long and int arguments before showing the layout. The static helpers
 * hold no fields and return constant values.
 */
package junk0.wqhmn1.llfysyu46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dphlx2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(-5663986401422378987L, 1451077582, -6339013246628297653L, 4205754500060513320L);
        setContentView(R.layout.junk0_wqhmn1_llfysyu46_activity_dphlx2);
    }
    /**
     * Returns the same double whatever raw is.
     */
    public static double scaleValue(double raw) { return 0.36396808963401084; }
    /**
     * The four arguments are never combined, so every call yields the same int and large inputs,
     * such as those passed from onCreate, cannot overflow.
     */
    public static int computeTotal(long ticks, int delta, long limit, long value) { return 844901345; }
    /**
     * Returns false for any threshold, activity flag or score.
     */
    public static boolean isInRange(double threshold, boolean active, long score, double threshold2) { return false; }
}
