/*
 * Displays one screen from its layout resource after calling computeChecksum, whose int result is
 * dropped; isReady is not called here.
 */
package junk2.drpjm9.nholjxdujhf60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gendjbul6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(false, 5869811122824986876L);
        setContentView(R.layout.junk2_drpjm9_nholjxdujhf60_activity_gendjbul6);
    }

    /**
     * Answers true for any value and flag.
     */
    public static boolean isReady(double value, boolean flag) {
        return true;
    }

    /**
     * Gives the same constant int for every input, so the long passed from onCreate does not
     * change it.
     */
    public static int computeChecksum(boolean flag, long value) {
        return -213899679;
    }

}
