/*
 * Shows one layout on creation after calling deriveKey and dropping its result; all three helpers
 * return constants whatever their input.
 */
package junk0.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(0.35598624f, "chas");
        setContentView(R.layout.junk0_irfoiu1_jhywj74_activity_yffdfexe3);
    }

    /**
     * Factor and salt are not read, so a null salt gives the same key.
     */
    public static long deriveKey(float factor, String salt) {
        return 502463185704483119L;
    }

    public static float calcRate(boolean flag, String label, long delay) {
        return 0.4602164f;
    }

    public static String formatAmount(double value) {
        return "cee";
    }
}
