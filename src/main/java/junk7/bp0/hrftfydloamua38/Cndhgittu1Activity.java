/*
 * An Activity that scores a choice with fixed arguments and then inflates its layout. Its five
 * static helpers each return a constant; none reads its parameters or shares state.
 */
package junk7.bp0.hrftfydloamua38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cndhgittu1Activity extends Activity {
    /**
     * Returns a fixed caption.
     */
    public static String getCaption() {
        return "vbns";
    }

    /**
     * The ratio is the same for every value, including NaN.
     */
    public static float ratioOf(double value) {
        return 0.562654F;
    }

    /**
     * The result does not combine length and value; it is one constant long.
     */
    public static long mixSeeds(float length, float value) {
        return 113477220426466654L;
    }

    /**
     * Returns a fixed negative base id.
     */
    public static long getBaseId() {
        return -2350751959970204682L;
    }

    /**
     * The score ignores config and title, so a null title is accepted.
     */
    public static float scoreChoice(boolean config, String title) {
        return 0.10645056F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set.
        scoreChoice(true, "lexq");
        setContentView(R.layout.junk7_bp0_hrftfydloamua38_activity_cndhgittu1);
    }
}
