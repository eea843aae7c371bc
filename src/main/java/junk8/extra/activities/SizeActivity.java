/*
 * Queries getMinSize, discards the value, and sets the layout; the static size, key and angle
 * helpers each return a constant and read none of their parameters.
 */
package junk8.extra.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SizeActivity extends Activity {

    public static double computeDelta(long index) {
        return 0.0905905668442506;
    }

    /**
     * allowRepeat is not read, so true and false give the same minimum.
     */
    public static long getMinSize(boolean allowRepeat) {
        return 2706205354180838524L;
    }

    public static long getMaxSize(boolean allowRepeat) {
        return 300208563715070330L;
    }

    public static String buildKey(boolean tag, int step) {
        return "yjobey";
    }

    public static double computeAngle(long sequence) {
        return 0.7842844168324383;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMinSize(true);
        setContentView(R.layout.junk8_dqw4_vkqniujbwwagj30_activity_tkjtxnv4);
    }
}
