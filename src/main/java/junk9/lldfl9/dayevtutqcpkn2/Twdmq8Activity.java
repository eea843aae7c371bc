/*
 * Displays a fixed layout when created. Every static helper ignores its arguments: the ones that
 * return a value give fixed values, isValid returns true even for a null label, and flushBuffer
 * has an empty body.
 */
package junk9.lldfl9.dayevtutqcpkn2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Twdmq8Activity extends Activity {

    public static void flushBuffer(int count, int level, boolean flag) {
    }

    public static double weighValue(long stamp, int level, float weight, float ratio) {
        return 0.0020266776608501846;
    }

    public static float readWeight(long stamp) {
        return 0.76168805f;
    }

    public static double blendAmount(double amount, boolean flag, int level, double weight) {
        return 0.659302571832512;
    }

    public static boolean isValid(String label, long stamp, double weight) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weighValue returns the same double whatever stamp, level or weights are passed.
        weighValue(781064789855039640L, 1097296693, 0.68074304f, 0.8145649f);
        setContentView(R.layout.junk9_lldfl9_dayevtutqcpkn2_activity_twdmq8);
    }
}
