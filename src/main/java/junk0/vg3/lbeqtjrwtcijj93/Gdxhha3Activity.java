/*
 * Shows a fixed layout when the activity starts, after first calling a static helper that returns
 * a constant code.
 */
package junk0.vg3.lbeqtjrwtcijj93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gdxhha3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode();
        setContentView(R.layout.junk0_vg3_lbeqtjrwtcijj93_activity_gdxhha3);
    }
    /**
     * Returns the same int on every call, since it takes no input and reads no state.
     */
    public static int computeCode() { return -264387713; }
}
