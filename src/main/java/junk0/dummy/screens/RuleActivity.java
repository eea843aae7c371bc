/*
 * Sets a fixed layout on creation; the matchRule call before it has no side effects.
 */
package junk0.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RuleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchRule("lvxyqc", -6614152262370969966L, true, 0.10860340369341404d);
        setContentView(R.layout.junk0_irfoiu1_jhywj74_activity_pwytefisl0);
    }

    /**
     * Returns false for every token, seed, flag and scale, so no input ever counts as a match.
     */
    public static boolean matchRule(String token, long seed, boolean flag, double scale) {
        return false;
    }
}
