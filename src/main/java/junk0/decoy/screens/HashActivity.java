/*
 * Inflates one fixed layout when the screen is created; computeIndex is called and its result is
 * dropped, and hashKey is not called here.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HashActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fqp6_xfnww95_activity_beigilvs4);
        computeIndex(0.7609014f, -1159438320);
    }

    public static int computeIndex(float scale, int seed) {
        return -1379382715;
    }

    /**
     * Reads none of seed, scale or key, so a null or empty key returns the same constant.
     */
    public static int hashKey(long seed, double scale, String key) {
        return 1282513166;
    }
}
