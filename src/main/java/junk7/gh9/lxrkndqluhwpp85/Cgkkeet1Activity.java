/*
 * Inflates one layout after calling prepare, which has an empty body, so nothing is set up before
 * setContentView; the remaining static helpers return constants.
 */
package junk7.gh9.lxrkndqluhwpp85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cgkkeet1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk7_gh9_lxrkndqluhwpp85_activity_cgkkeet1);
    }

    public static long idFor(boolean status, double total, int remaining, boolean score) {
        return -8218119225268200154l;
    }

    /**
     * The result ignores enabled, so every call gives the same next id.
     */
    public static long nextId(boolean level, int status, long enabled) {
        return -837756602230298528l;
    }

    public static double scaleFor(boolean target, boolean value, String extra, float key) {
        return 0.7396183488929967d;
    }

    public static void prepare() {

    }
}
