/*
 * An Activity that calls getRatio, drops its fixed float and then sets its layout. adjustBounds
 * does nothing and computeStamp returns one constant long, so min greater than max is never
 * rejected.
 */
package junk1.xg2.epwletorsdbuw66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qiggfdib3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk1_xg2_epwletorsdbuw66_activity_qiggfdib3);
    }

    public static void adjustBounds(double min, double max) {

    }

    public static float getRatio() {
        return 0.6257355f;
    }

    public static long computeStamp(long base, double min, double max, boolean flag) {
        return 3836119933470820241L;
    }
}
