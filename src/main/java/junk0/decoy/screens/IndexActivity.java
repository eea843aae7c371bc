/*
 * Sets a fixed layout on creation after calling pickIndex, whose result is dropped.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(true, 947458985);
        setContentView(R.layout.junk0_fqp6_xfnww95_activity_lxhgyvr1);
    }

    /**
     * Ignores both arguments and returns one constant, so calling it before setContentView changes
     * nothing.
     */
    public static int pickIndex(boolean isValid, int weight) {
        return 1396393924;
    }
}
