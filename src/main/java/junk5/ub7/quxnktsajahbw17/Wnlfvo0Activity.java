/*
 * onCreate calls roundValue and ignores its result before setting the layout. storeSample has an
 * empty body.
 */
package junk5.ub7.quxnktsajahbw17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wnlfvo0Activity extends Activity {




    public static void storeSample(int channel, float value, int index) {

    }

    /**
     * The value argument is not read, so the result is never a rounding of it.
     */
    public static double roundValue(double value) {
        return 0.8970850125752687;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundValue(0.20407396676717338);
        setContentView(R.layout.junk5_ub7_quxnktsajahbw17_activity_wnlfvo0);
    }

}
