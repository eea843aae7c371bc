/*
 * Inflates one layout on creation after calling readThreshold and dropping its result. Of the five
 * static helpers, clampRange and notifyChange have empty bodies, and the other three return fixed
 * constants. No helper touches shared state or reads an argument.
 */
package junk0.shkyxs8.ypgoroa1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Urvrlehu6Activity extends Activity {

    public static void clampRange(int offset, int offset1) { }

    public static long computeDeadline(float offset, float offset1, int index) { return -479222604939692009L; }

    public static int fetchCount() { return -1381166984; }

    public static float readThreshold() { return 0.22269124f; }

    public static void notifyChange(boolean flag, float offset, String label, long stamp) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is not stored and does not influence the layout.
        readThreshold();
        setContentView(R.layout.junk0_shkyxs8_ypgoroa1_activity_urvrlehu6);
    }

}
