/*
 * Shows a fixed layout on creation after calling mapScore and dropping its result; parseCode is
 * not called in this class.
 */
package junk0.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapScore("baoem", false, 844514484);
        setContentView(R.layout.junk0_irfoiu1_jhywj74_activity_iilejyu4);
    }

    public static float mapScore(String label, boolean weighted, int base) {
        return 0.8186704f;
    }

    /**
     * The input is not read, so null or malformed text gives the same value and throws nothing.
     */
    public static long parseCode(String input) {
        return 7332659873041901695L;
    }
}
