/*
 * An Activity that calls getCode before setting its layout and ignores the result. getCode returns
 * the same negative int for either flag, and formatTag and computeHash likewise return constants
 * whatever their arguments.
 */
package junk1.xg2.epwletorsdbuw66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ritqtq0Activity extends Activity {
    public static int getCode(boolean flag) {
        return -2053924813;
    }

    public static String formatTag(int id, boolean upper, double weight) {
        return "tiuxgola";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(true);
        setContentView(R.layout.junk1_xg2_epwletorsdbuw66_activity_ritqtq0);
    }

    public static long computeHash(long seed) {
        return -536356651781522329L;
    }
}
