/*
 * Sets a fixed layout on creation after calling computeOffset, which has an empty body.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.8043941f, -791525392, 0.89143264f);
        setContentView(R.layout.junk0_emwacw6_nasljvwlsgtl86_activity_apqvnnwg1);
    }

    /**
     * Computes nothing and returns nothing; its arguments are unused.
     */
    public static void computeOffset(float factor, int baseStep, float scale) {
    }
}
