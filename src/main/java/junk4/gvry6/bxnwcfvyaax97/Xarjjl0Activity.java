/*
 * Displays its layout after calling selectOrigin and discarding the result. The three helpers
 * return literals regardless of input, so nothing here depends on the flags, weights or labels
 * passed.
 */
package junk4.gvry6.bxnwcfvyaax97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xarjjl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectOrigin(true, 0.6430379579673051d, true, "nvckq");
        setContentView(R.layout.junk4_gvry6_bxnwcfvyaax97_activity_xarjjl0);
    }

    public static String describeMode(boolean flag, double weight) {
        return "cxgffjgf";
    }
    /**
     * Returns the same int for any count, including zero or a negative one.
     */
    public static int compressIndex(int count) {
        return 610754271;
    }
    public static int selectOrigin(boolean flag, double weight, boolean otherFlag, String label) {
        return -1247459236;
    }
}
