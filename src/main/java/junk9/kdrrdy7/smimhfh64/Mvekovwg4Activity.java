/*
 * Screen that calls isEnabled and then inflates its layout; each static helper returns a fixed
 * value or, for adjustBalance, does nothing.
 */
package junk9.kdrrdy7.smimhfh64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Mvekovwg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isEnabled();

        setContentView(R.layout.junk9_kdrrdy7_smimhfh64_activity_mvekovwg4);
    }
    /**
     * No argument is read; the same long comes back for any ids, messages or names.
     */
    public static long mergeIds(long first, long second, String message,
 String metricName) {

        return 1015323369774819405L;
    }
    public static void adjustBalance(boolean status, long durationSeconds, float baseline, double duration) {

    }
    public static boolean hasPermission() {
        return true;
    }
    public static boolean isEnabled() {
        return false;
    }

}
