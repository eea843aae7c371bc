/*
 * Shows a layout after calling fetchMark and ignoring its result. The value-returning helpers each
 * return a literal without reading their inputs, and logMessage has an empty body, so nothing is
 * written and call order has no effect.
 */
package junk4.gvry6.bxnwcfvyaax97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sojtve3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchMark(-6436947345934409595L, 0.92351496f, 1491162343, 0.5141787452571606d);
        setContentView(R.layout.junk4_gvry6_bxnwcfvyaax97_activity_sojtve3);
    }

    public static long fetchMark(long amount, float ratio, int count, double weight) {
        return -8188945870053717026L;
    }
    public static long selectKey(boolean flag, long amount, String label, String otherLabel) {
        return 2896444363637547491L;
    }
    /**
     * Does nothing with the label or weight, and nothing is written anywhere.
     */
    public static void logMessage(String label, double weight) {

    }
    public static double weighSample(long amount, String label) {
        return 0.8162503091046183d;
    }
    /**
     * Returns the same double for any count, label or weight, including zero or null.
     */
    public static double sumRange(int count, String label, double weight) {
        return 0.023072197749956835d;
    }
}
