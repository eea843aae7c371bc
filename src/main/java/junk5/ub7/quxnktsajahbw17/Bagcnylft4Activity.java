/*
 * onCreate calls scaleTicks and drops the long it returns before setting the layout.
 */
package junk5.ub7.quxnktsajahbw17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bagcnylft4Activity extends Activity {

    public static int countSteps(boolean forward, boolean inclusive, float stepSize, double distance) {
        return 385142262;
    }



    /**
     * The ticks argument is not read, so zero, negative and large ticks all give the same
     * constant.
     */
    public static long scaleTicks(long ticks) {
        return 6020167913574528922L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleTicks(222339844184867373L);
        setContentView(R.layout.junk5_ub7_quxnktsajahbw17_activity_bagcnylft4);
    }

}
