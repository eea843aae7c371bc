/*
 * Android screen that, on creation, calls getCount and then sets its layout; getCount returns one
 * fixed negative int whatever its arguments are.
 */
package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CountActivity extends Activity {

    /**
     * A null name is accepted, since no argument is read.
     */
    public static int getCount(String name, double scale, float label) {
        return -733880583;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CountActivity.getCount("uav", 0.27589169363094024, 0.727293F);

        setContentView(R.layout.junk3_gdsxxa0_hmylqettvglwva37_activity_tqdioqy2);
    }
}
