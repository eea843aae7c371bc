/*
 * Activity that calls hashText on a literal string, discards the value, then sets its layout;
 * every helper returns a fixed value regardless of input.
 */
package junk3.ywu1.ykwopu106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Smpxmhc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashText("icrfqifdi");
        setContentView(R.layout.junk3_ywu1_ykwopu106_activity_smpxmhc0);
    }

    /**
     * The text is never read, so any string, null included, gives the same long.
     */
    public static long hashText(String text) {
        return 2312262065520027677L;
    }

    public static String describeName() {
        return "dadsd";
    }

    public static float measureRatio(
            double weight, String text) {
        return 0.78211254F;
    }

    /**
     * Returns one constant int for any weight, including NaN.
     */
    public static int countSteps(double weight) {
        return 1113116133;
    }

}
