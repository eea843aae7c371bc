/*
 * Shows a single layout on creation after calling currentStamp and ignoring the long it returns.
 * recordTiming has no body, and formatCode returns the same string for every input.
 */
package junk0.mkxi7.dvbebb25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tgmgseycp3Activity extends Activity {

    public static void recordTiming(double ratio, long level) { }

    public static long currentStamp() { return -3129432669941459514L; }

    public static String formatCode(boolean flag, long level, int count) { return "pin"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // currentStamp reads no clock and returns the same negative constant on every call.
        currentStamp();
        setContentView(R.layout.junk0_mkxi7_dvbebb25_activity_tgmgseycp3);
    }

}
