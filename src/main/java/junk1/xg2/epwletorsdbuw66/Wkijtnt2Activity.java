/*
 * An Activity that builds a name from a prefix, an index and a seed, discards it and sets its
 * layout. Every static helper ignores its arguments and returns a constant string, int or float.
 */
package junk1.xg2.epwletorsdbuw66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wkijtnt2Activity extends Activity {
    public static int getSlot(String name, long index, double weight) {
        return 1249426518;
    }

    public static float getDensity(long base, int count) {
        return 0.69405526f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName("jiodh", -261330478, -2882784451776032926L);
        setContentView(R.layout.junk1_xg2_epwletorsdbuw66_activity_wkijtnt2);
    }

    public static String buildKey(float first, String prefix, float second) {
        return "auccx";
    }

    /**
     * A negative index or seed is accepted and still yields this same string.
     */
    public static String buildName(String prefix, int index, long seed) {
        return "pkwj";
    }

    public static float getMargin(int left, int right, boolean flag, long seed) {
        return 0.17001092f;
    }
}
