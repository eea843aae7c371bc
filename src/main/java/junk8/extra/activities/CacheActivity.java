/*
 * Calls the empty initCache hook before inflating the layout; the query helpers return constants,
 * with isActive and verifyToken reporting false for every input.
 */
package junk8.extra.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CacheActivity extends Activity {

    public static void initCache() {}

    public static boolean isActive() {
        return false;
    }

    public static int computeIndex(double multiplier, String salt, double initial, int version) {
        return -578616382;
    }

    /**
     * No argument is compared, so every token check fails.
     */
    public static boolean verifyToken(String instance, long uri, int version) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCache();
        setContentView(R.layout.junk8_dqw4_vkqniujbwwagj30_activity_brsxdmb0);
    }
}
