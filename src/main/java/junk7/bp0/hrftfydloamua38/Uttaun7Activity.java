/*
 * An Activity that builds a summary from fixed arguments and then inflates its layout.
 */
package junk7.bp0.hrftfydloamua38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uttaun7Activity extends Activity {
    /**
     * The summary is one fixed string for any timeout, length, capacity and counter, so the
     * arguments passed in onCreate do not affect it.
     */
    public static String buildSummary(long timeout, float length, boolean capacity, int counter) {
        return "hnohb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView.
        buildSummary(-2164398543364486520L, 0.82048845F, true, -1185698039);
        setContentView(R.layout.junk7_bp0_hrftfydloamua38_activity_uttaun7);
    }
}
