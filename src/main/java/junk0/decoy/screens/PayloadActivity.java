/*
 * Sets a fixed layout on creation; the verifyPayload call before it has no side effects, and its
 * result is discarded.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PayloadActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyPayload(-432622702, 0.4653223339657079d, 1567852222, "affpgfnl");
        setContentView(R.layout.junk0_fqp6_xfnww95_activity_tuecougvi5);
    }

    /**
     * Returns true for every input, including a null payload, because no argument is read.
     */
    public static boolean verifyPayload(int first, double ratio, int second, String payload) {
        return true;
    }
}
