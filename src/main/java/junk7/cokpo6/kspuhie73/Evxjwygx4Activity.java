/*
 * Displays one screen from its layout in onCreate, after calling a static check that returns false
 * for any input, so nothing it receives affects the view.
 */
package junk7.cokpo6.kspuhie73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Evxjwygx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check(0.5841002178277696d, 0.65609723f, 0.17589167004435846d);
        setContentView(R.layout.junk7_cokpo6_kspuhie73_activity_evxjwygx4);
    }

    public static boolean check(double first, float second, double third) {
        return false;

    }
}
