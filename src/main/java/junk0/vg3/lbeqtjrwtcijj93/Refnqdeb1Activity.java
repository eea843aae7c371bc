/*
 * Shows a fixed layout at startup after calling a count helper with fixed arguments.
 */
package junk0.vg3.lbeqtjrwtcijj93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Refnqdeb1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(0.7679280091354374, true);
        setContentView(R.layout.junk0_vg3_lbeqtjrwtcijj93_activity_refnqdeb1);
    }
    /**
     * Neither score nor untouched is read, so every call returns the same constant and the
     * arguments passed from onCreate do not change the result.
     */
    public static int computeCount(double score, boolean untouched) { return 1884728294; }
}
