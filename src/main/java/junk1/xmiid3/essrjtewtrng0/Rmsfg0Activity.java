/*
 * An Android screen that calls isReady once before inflating its layout and ignores the answer.
 */
package junk1.xmiid3.essrjtewtrng0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rmsfg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-829390015677694736L, 0.29159751081414076);
        setContentView(R.layout.junk1_xmiid3_essrjtewtrng0_activity_rmsfg0);
    }

    /**
     * Always false, because neither the stamp nor the factor is read, so no input can make it
     * true.
     */
    public static boolean isReady(final long stamp, final double factor) {
        return false;
    }
}
