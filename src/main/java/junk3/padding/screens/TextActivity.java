/*
 * Android screen whose onCreate calls toText and then sets its layout; the four static helpers
 * hold no state, and each returns a constant whatever it is passed.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TextActivity extends Activity {

    /**
     * The string does not depend on depth, so NaN or infinity give the same text.
     */
    public static String toText(float depth) {
        return "gvcwf";
    }

    public static long convertTime(long id) {
        return 4349339987934852129L;
    }

    public static float getRatio() {
        return 0.114479244F;
    }

    public static double computeLimit(boolean active, int weight) {
        return 0.39375426392553237;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextActivity.toText(0.57449985F);

        setContentView(R.layout.junk3_llg9_vjkcue82_activity_mtqjfsvm6);
    }
}
