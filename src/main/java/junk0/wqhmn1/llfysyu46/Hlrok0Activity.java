/*
 * Calls a span helper with two fixed floats, then sets the content view. None of the static
 * helpers read their arguments or any shared state, so each non-void helper returns a constant.
 */
package junk0.wqhmn1.llfysyu46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hlrok0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan(0.11923581f, 0.25104278f);
        setContentView(R.layout.junk0_wqhmn1_llfysyu46_activity_hlrok0);
    }
    public static long computeStamp(String text, long seconds, float measure, int amount) { return -8312077686350586648L; }
    /**
     * Both measures are ignored, so the span is the same negative long every time.
     */
    public static long computeSpan(float measure, float measure2) { return -6432090431426246725L; }
    /**
     * The body is empty, so no buffer is cleared, whatever size is given.
     */
    public static void clearBuffer(int size) {}
    public static double computeRatio() { return 0.751244148926275; }
    /**
     * A null or empty text yields the same weight, because no argument is read.
     */
    public static float computeWeight(boolean flag, int amount, String text, String text2) { return 0.62809616f; }
}
