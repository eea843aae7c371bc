/*
 * onCreate passes fixed values to adjustGain, drops the float it returns, and sets the layout.
 * defaultName is not called here.
 */
package junk5.ty7.oprwuacawchsbu81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rewctefk0Activity extends Activity {


    public static String defaultName() {
        return "htlvutcit";
    }

    /**
     * Duration and gain are ignored, so the result is one fixed float.
     */
    public static float adjustGain(long duration, float gain) {
        return 0.28676063F;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(-3153857022450174469L, 0.97655445F);
        setContentView(R.layout.junk5_ty7_oprwuacawchsbu81_activity_rewctefk0);
    }

}
