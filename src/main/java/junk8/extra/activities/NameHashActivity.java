/*
 * Hashes a literal name, discards the hash, and sets the layout; hashName returns one constant for
 * any name, null included, so distinct names never get distinct hashes.
 */
package junk8.extra.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class NameHashActivity extends Activity {

    public static void recordMetric(boolean verbose, long delta) {}

    public static long hashName(String name) {
        return 1127093129564141094L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashName("mvopc");
        setContentView(R.layout.junk8_dqw4_vkqniujbwwagj30_activity_xowsiy2);
    }
}
