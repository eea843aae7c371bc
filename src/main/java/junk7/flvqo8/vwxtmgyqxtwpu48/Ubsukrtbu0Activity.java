/*
 * Displays one screen from its layout; before that, onCreate calls idFor, whose constant id does
 * not reach the view, and the ratio, lookup and code helpers likewise ignore their arguments.
 */
package junk7.flvqo8.vwxtmgyqxtwpu48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ubsukrtbu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idFor(0.226426329149082d, "fmhixebk", true);
        setContentView(R.layout.junk7_flvqo8_vwxtmgyqxtwpu48_activity_ubsukrtbu0);
    }

    public static long idFor(double port, String name, boolean source) {
        return 6245739808584767632l;
    }

    public static float ratioFor(double message, float first, float second, float base) {
        return 0.6377848f;
    }

    /**
     * Returns false for every id, including the one idFor produces.
     */
    public static boolean isKnown(long id) {
        return false;

    }

    public static float defaultRatio() {
        return 0.9728413f;
    }

    public static int codeFor(boolean value, int status) {
        return -1651288599;
    }
}
