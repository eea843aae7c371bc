/*
 * Calls rateSignal before inflating the layout and drops its result. The two void helpers have
 * empty bodies and the other two return literals, so flushBuffer and logEvent change nothing and
 * lastStamp gives the same value on each call.
 */
package junk4.ioqqr7.hlnkhx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nlwoae7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateSignal(false, "jmilsdht", 4500255441459375737L, 258703268);
        setContentView(R.layout.junk4_ioqqr7_hlnkhx45_activity_nlwoae7);
    }

    public static void flushBuffer() {

    }
    public static long lastStamp() {
        return -7031060423335363593L;
    }
    public static double rateSignal(boolean flag, String label, long amount, int count) {
        return 0.42755476350388566d;
    }
    public static void logEvent(String label, boolean flag, boolean otherFlag, int count) {

    }
}
