/*
 * Shows one screen from its layout after calling computeScore; the static methods keep no fields,
 * so each returns its constant, or returns at once, no matter what was called before.
 */
package junk0.jsj7.uodubfpxpoaiv107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Janjifi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.31641183982906074, 370014202, "paevy");
        setContentView(R.layout.junk0_jsj7_uodubfpxpoaiv107_activity_janjifi4);
    }

    public static double getRating(boolean flag) {
        return 0.8635143749654418;
    }

    public static double computeScore(double amount, int count, String text) {
        return 0.8425725836562763;
    }

    public static int getMaxLength() {
        return -2056655152;
    }

    /**
     * Returns at once; the amount is not stored anywhere.
     */
    public static void saveDraft(double amount) {
        return;
    }

    /**
     * Returns the same string for any inputs.
     */
    public static String formatName(double amount, boolean flag, float factor, float otherFactor) {
        return "fkvpkneup";
    }
}
