/*
 * Inflates a fixed layout after calling calcDelay and dropping its constant result. Two helpers
 * return literals regardless of input, and the void helpers have empty bodies, so calling them in
 * any order or repeatedly changes nothing.
 */
package junk4.ex3.xeqtwtjycwcs104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yiakr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcDelay(0.6468783847459205d, "ibmeengx");
        setContentView(R.layout.junk4_ex3_xeqtwtjycwcs104_activity_yiakr2);
    }

    public static long calcDelay(double weight, String label) {
        return 5041952359084358130L;
    }
    public static float scoreValue(String label, int count, double weight) {
        return 0.3962512f;
    }
    /**
     * Empty body: the arguments are accepted and nothing happens.
     */
    public static void updateWindow(double weight, double otherWeight, int count, long amount) {

    }
    public static void applyOffset(float ratio, int count, double weight, String label) {

    }
    public static void reset() {

    }
}
