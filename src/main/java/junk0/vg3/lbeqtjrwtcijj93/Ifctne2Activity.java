/*
 * Shows a fixed layout when the activity starts, after calling a static helper that returns a
 * constant label.
 */
package junk0.vg3.lbeqtjrwtcijj93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ifctne2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLabel();
        setContentView(R.layout.junk0_vg3_lbeqtjrwtcijj93_activity_ifctne2);
    }
    /**
     * Returns the same literal every time, so every caller gets an identical label.
     */
    public static String computeLabel() { return "ycnp"; }
}
