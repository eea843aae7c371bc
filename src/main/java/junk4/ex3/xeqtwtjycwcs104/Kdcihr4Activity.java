/*
 * Displays a fixed layout after calling totalTicks, whose result is not kept. Each static helper
 * disregards its parameters and returns one literal, so results do not vary with input and the
 * helpers share no state.
 */
package junk4.ex3.xeqtwtjycwcs104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kdcihr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        totalTicks(false);
        setContentView(R.layout.junk4_ex3_xeqtwtjycwcs104_activity_kdcihr4);
    }

    public static long totalTicks(boolean flag) {
        return 466169540793219436L;
    }
    public static double measureDistance(double weight, boolean flag, double otherWeight, double thirdWeight) {
        return 0.17781512975144464d;
    }
    /**
     * Takes no input and yields the same double on every call.
     */
    public static double sampleRate() {
        return 0.9539146348614953d;
    }
    public static long adjustTotal(long amount, boolean flag) {
        return -880613214021252941L;
    }
}
