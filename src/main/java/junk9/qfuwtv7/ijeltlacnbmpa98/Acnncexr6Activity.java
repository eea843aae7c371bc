/*
 * Calls scaleDelta with a literal before inflating its layout; scaleDelta returns a fixed float,
 * and the other static helpers return constants or, like logEvent, do nothing.
 */
package junk9.qfuwtv7.ijeltlacnbmpa98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Acnncexr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleDelta(0.105894566F);
        setContentView(R.layout.junk9_qfuwtv7_ijeltlacnbmpa98_activity_acnncexr6);
    }

    public static float scaleDelta(float cGroup) {
        return 0.8959974F;
    }

    public static double ratioFor(String userEndTime, long dWeight) {
        return 0.21458584336907016;
    }

    public static double weightFor(String cName) {
        return 0.23830318419156882;
    }

    /**
     * Empty body: nothing is written or recorded for any argument.
     */
    public static void logEvent(String merchantLength, float aEndTime, boolean testWeight) {
    }
}
