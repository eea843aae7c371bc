/*
 * Calls isConnected before inflating its layout and discards the answer. Both checks return true
 * for any input, disposeHandle is empty, and computeSpan returns a fixed long, so nothing here
 * reads outside state.
 */
package junk4.ioqqr7.hlnkhx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kdclso3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConnected();
        setContentView(R.layout.junk4_ioqqr7_hlnkhx45_activity_kdclso3);
    }

    public static boolean isConnected() {
        return true;
    }
    public static boolean isAllowed(boolean flag, double weight, String label) {
        return true;
    }
    public static void disposeHandle() {

    }
    public static long computeSpan(float ratio, float otherRatio, int count) {
        return -756096631633268305L;
    }
}
