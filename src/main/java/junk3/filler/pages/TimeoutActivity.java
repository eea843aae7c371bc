/*
 * Android screen whose onCreate calls getTimeout before inflating its layout; both helpers are
 * stateless getters of constants.
 */
package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimeoutActivity extends Activity {

    public static long getTimeout() {
        return -1384730175692418740L;
    }

    public static String getScreenTitle() {
        return "ppmfg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate and before setContentView, so no layout is attached yet when
        // it executes.
        TimeoutActivity.getTimeout();

        setContentView(R.layout.junk3_gdsxxa0_hmylqettvglwva37_activity_wgmjpux1);
    }
}
