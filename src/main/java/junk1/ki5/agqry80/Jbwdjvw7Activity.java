/*
 * Shows a fixed layout after calling a helper that returns a constant margin.
 */
package junk1.ki5.agqry80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jbwdjvw7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin();
        setContentView(R.layout.junk1_ki5_agqry80_activity_jbwdjvw7);
    }
    /**
     * Takes no input, so the margin is the same double on every call.
     */
    public static double computeMargin() { return 0.3717088463035061; }
}
