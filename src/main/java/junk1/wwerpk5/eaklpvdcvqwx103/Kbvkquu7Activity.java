/*
 * An Activity that, when created, calls a static token check and ignores its result, then shows
 * its layout. Each static helper ignores its arguments: one returns false, one returns true, and
 * two do nothing.
 */
package junk1.wwerpk5.eaklpvdcvqwx103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kbvkquu7Activity extends Activity {
    public static void scheduleTimeout(long startTime, long timeout, boolean repeat) {

    }

    public static boolean isNameValid(String name) {
        return true;
    }

    public static boolean checkToken(String token) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken("seldhdbxa");
        setContentView(R.layout.junk1_wwerpk5_eaklpvdcvqwx103_activity_kbvkquu7);
    }

    public static void applyFlags(boolean enabled, boolean force) {

    }
}
