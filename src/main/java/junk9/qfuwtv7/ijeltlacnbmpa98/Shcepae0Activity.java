/*
 * Calls projectValue with literal arguments before setting the layout; it returns one fixed double
 * for any input, and the other static helpers likewise return constants or do nothing.
 */
package junk9.qfuwtv7.ijeltlacnbmpa98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Shcepae0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectValue(0.45498486538701133, 899818935, -1978186055);
        setContentView(R.layout.junk9_qfuwtv7_ijeltlacnbmpa98_activity_shcepae0);
    }

    public static int indexOfSlot(float someBooking) {
        return -1416210607;
    }

    /**
     * Always false; no lock or field is consulted.
     */
    public static boolean isLocked() {
        return false;
    }

    public static double projectValue(double dGroup, int testStatement, int item) {
        return 0.4285018208105652;
    }

    /**
     * Empty body, so every argument is ignored.
     */
    public static void notifyStep(boolean defaultFormat, double queryLevel, String bLength, double bBooking) {
    }

    public static int selectPriority(boolean anItem, int merchantIndex, String sampleGroupName) {
        return -1734648311;
    }
}
