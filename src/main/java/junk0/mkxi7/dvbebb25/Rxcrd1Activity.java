/*
 * Inflates one layout when the Activity is created, after calling readTitle and dropping its
 * result. Every static helper here returns a constant, and applyFlag has an empty body.
 */
package junk0.mkxi7.dvbebb25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxcrd1Activity extends Activity {

    public static float scaleValue(long offset, int count, long level, double step) { return 0.38487464f; }

    public static String readTitle() { return "natgoxv"; }

    public static void applyFlag(boolean flag) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, so this call does not affect the layout shown next.
        readTitle();
        setContentView(R.layout.junk0_mkxi7_dvbebb25_activity_rxcrd1);
    }

}
