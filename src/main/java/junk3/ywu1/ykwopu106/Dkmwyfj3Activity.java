/*
 * Activity that calls derive first and discards its result, then inflates its one layout.
 */
package junk3.ywu1.ykwopu106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dkmwyfj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        derive(-656419968);
        setContentView(R.layout.junk3_ywu1_ykwopu106_activity_dkmwyfj3);
    }

    /**
     * Returns one fixed long whatever the seed; the argument is never read.
     */
    public static long derive(int seed) {
        return -1955228863607710179L;
    }

    public static String formatLabel(String text, int count) {
        return "xpdcx";
    }
}
