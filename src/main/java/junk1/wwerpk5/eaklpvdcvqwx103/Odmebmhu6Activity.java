/*
 * An Activity that records an event through a static method with an empty body, then inflates its
 * layout. The other static methods return fixed values whatever their arguments, so no state
 * passes between calls.
 */
package junk1.wwerpk5.eaklpvdcvqwx103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Odmebmhu6Activity extends Activity {
    public static long getTimeout() {
        return 1666605827937269799L;
    }

    public static int getPriority(boolean urgent, double weight) {
        return 1326700265;
    }

    public static int getRetryCount(String key, boolean strict) {
        return 217692037;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(0.29367852f, false, 5420254148235844499L);
        setContentView(R.layout.junk1_wwerpk5_eaklpvdcvqwx103_activity_odmebmhu6);
    }

    public static void recordEvent(float level, boolean flag, long stamp) {

    }

    /**
     * min and max are never compared, so the same value comes back even when min exceeds max.
     */
    public static double measureWeight(String name, boolean flag, float min, float max) {
        return 0.975744264626025;
    }
}
