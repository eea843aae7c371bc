/*
 * Blends two fixed doubles through a static helper during creation, then shows its layout.
 */
package junk7.slkmv2.iseyepfquegpoo27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fbqvreg1Activity extends Activity {

    /**
     * The inverted flag and the factor are not read, so the call below, like any other input, gets
     * the same constant.
     */
    public static double blendValues(double first, boolean inverted, double second, float factor) {
        return 0.6262025287998351;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValues(0.5805854130955094, true, 0.4730602272846849, 0.11014843f);
        setContentView(R.layout.junk7_slkmv2_iseyepfquegpoo27_activity_fbqvreg1);
    }

}
