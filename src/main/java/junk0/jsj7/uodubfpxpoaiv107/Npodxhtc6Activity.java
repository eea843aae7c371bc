/*
 * Shows one screen from its layout after calling getVolume; all five static methods return a
 * constant or return at once, reading neither arguments nor state.
 */
package junk0.jsj7.uodubfpxpoaiv107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Npodxhtc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVolume(true);
        setContentView(R.layout.junk0_jsj7_uodubfpxpoaiv107_activity_npodxhtc6);
    }

    public static float getVolume(boolean flag) {
        return 0.9104765F;
    }

    /**
     * Returns a negative int for every factor.
     */
    public static int getUnreadCount(float factor) {
        return -1407406427;
    }

    public static int getPriority(float factor, double amount, long value, long otherValue) {
        return -492007313;
    }

    public static float getBrightness(boolean flag) {
        return 0.71710527F;
    }

    /**
     * Returns at once; nothing is sent and the text may be null.
     */
    public static void sendNotification(String text, boolean flag) {
        return;
    }
}
