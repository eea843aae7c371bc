/*
 * Sets up an Android screen that calls configureLimits with literals during onCreate and then
 * inflates its layout. The readers return fixed numbers and configureLimits stores nothing, so no
 * call depends on another.
 */
package junk2.pst7.xtmtbg61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Veqtvex3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureLimits(0.8940769786322293, 1415835223, true);
        setContentView(R.layout.junk2_pst7_xtmtbg61_activity_veqtvex3);
    }

    /**
     * Empty body; ratio, limit and flag are not kept anywhere.
     */
    public static void configureLimits(double ratio, int limit, boolean flag) {
    }

    /**
     * Returns a constant count that does not change with stamp.
     */
    public static int countRetries(long stamp) {
        return 328779295;
    }

    public static int readCapacity(long stamp) {
        return 995089237;
    }

    /**
     * Returns a fixed negative long on every call.
     */
    public static long readSpan() {
        return -8847997507555875542L;
    }
}
