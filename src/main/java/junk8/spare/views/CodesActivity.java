/*
 * Calls combineCodes on two literal ints, throws away the result, then inflates the layout; every
 * static helper returns a fixed value independent of its arguments.
 */
package junk8.spare.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CodesActivity extends Activity {

    /**
     * a and b are not combined, so no int overflow can arise for any pair of inputs.
     */
    public static int combineCodes(int a, int b) {
        return -555488537;
    }

    public static boolean checkFlag(float delay, String key) {
        return false;
    }

    public static String buildName(float interval, int seed, float sum, int count) {
        return "qky";
    }

    public static int computeCount(double max, double decay, boolean lock) {
        return 1196373139;
    }

    public static long computeStamp(long interval, int count, long min, double offset) {
        return 5998154325563893159L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineCodes(1634782383, 256000925);
        setContentView(R.layout.junk8_ffi6_ensle43_activity_hgguqx5);
    }
}
