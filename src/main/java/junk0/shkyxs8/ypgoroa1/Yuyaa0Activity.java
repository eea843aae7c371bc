/*
 * Only inflates its layout on creation, and calls none of its four static helpers here. isVisible
 * and isExpired always return false, toScore returns a fixed float, and describeRange returns a
 * fixed string.
 */
package junk0.shkyxs8.ypgoroa1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yuyaa0Activity extends Activity {

    public static float toScore(double ratio) { return 0.8836236f; }

    public static boolean isVisible(int count) { return false; }

    public static boolean isExpired(long offset, double ratio, float offset1, long offset2) { return false; }

    public static String describeRange(float offset, float offset1) { return "lolfqepipk"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is the only work done after the superclass setup.
        setContentView(R.layout.junk0_shkyxs8_ypgoroa1_activity_yuyaa0);
    }

}
