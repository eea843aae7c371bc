/*
 * Screen that calls readRate, then inflates its layout; every static helper here returns a fixed
 * value without reading its arguments or any shared state.
 */
package junk9.iyrd0.ekgtioc18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Lporxjv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // readRate has no side effects, so moving it after setContentView would not change the
        // screen.
        readRate();

        setContentView(R.layout.junk9_iyrd0_ekgtioc18_activity_lporxjv0);
    }
    public static String describeMode(boolean active, float ratio) {
        return "bjaphql";
    }
    public static String readToken() {
        return "bnwmyd";
    }
    public static float readRate() {
        return 0.7921252F;
    }
    public static float computeWeight(double threshold, boolean strict, float cap, int index) {
        return 0.6847898F;
    }
    public static String buildKey(int values, long base, double durationSeconds) {
        return "xvnhm";
    }

}
