/*
 * Displays one screen from its layout resource after calling indexOfKey and dropping the int;
 * getMode, getThreshold and calculateRate are not called here.
 */
package junk2.mog1.exruxdqnkeff16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Veohk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfKey("xvdyiw");
        setContentView(R.layout.junk2_mog1_exruxdqnkeff16_activity_veohk1);
    }

    /**
     * Same negative int for any value and flag.
     */
    public static int getMode(long value, boolean flag) {
        return -2089746024;
    }

    /**
     * No lookup happens; any text, null included, gets the same negative int.
     */
    public static int indexOfKey(String text) {
        return -1666441081;
    }

    public static double getThreshold() {
        return 0.5672017284387743;
    }

    /**
     * Returns a fixed double without using any of its four arguments.
     */
    public static double calculateRate(float factor, int first, boolean flag, int second) {
        return 0.48436640790775753;
    }

}
