/*
 * An Activity that asks whether to apply something, using fixed arguments, and then inflates its
 * layout. Both static helpers return constants.
 */
package junk7.bp0.hrftfydloamua38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Isjfqses8Activity extends Activity {
    /**
     * The boost is the same float for every mUri, mode and mailbox.
     */
    public static float computeBoost(boolean mUri, int mode, double mailbox) {
        return 0.6221392F;
    }

    /**
     * True for every input.
     */
    public static boolean shouldApply(boolean bool, double amount) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false still yields true, since neither argument is read.
        shouldApply(false, 0.725440906638926);
        setContentView(R.layout.junk7_bp0_hrftfydloamua38_activity_isjfqses8);
    }
}
