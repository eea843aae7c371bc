/*
 * Sets a fixed layout on creation after calling applyDelay, whose empty body leaves no state
 * behind.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DelayActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.24046140681430572);
        setContentView(R.layout.junk0_emwacw6_nasljvwlsgtl86_activity_njjpuvd0);
    }

    public static void applyDelay(double delta) {
    }

    /**
     * Returns a constant that does not reflect the value passed to applyDelay.
     */
    public static double getDelay() {
        return 0.06281758239710455;
    }
}
